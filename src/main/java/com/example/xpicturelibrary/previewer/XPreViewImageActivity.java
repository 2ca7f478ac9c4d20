/*
 * Shows a full-screen pager of images. open() flattens an XPreViewImageInfo into a list of URL
 * strings and a start index in the intent, and onCreate builds the whole view tree in code: a
 * black FrameLayout holding a ViewPager and a counter at the bottom centre. Each page is an
 * ImageView loaded by Glide; the counter follows page changes and is set once for the start page.
 * Only the URLs travel, so the width and height in each XImageComplex are not passed on.
 */
package com.example.xpicturelibrary.previewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images of an {@link XPreViewImageInfo} full screen on black, one page each, starting at
 * its current one, with the page number below; a tap closes it.
 */
public class XPreViewImageActivity extends AppCompatActivity {

    /**
     * These keys pair open() with onCreate; renaming one side alone loses the extra.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    public static void open(Activity activity, XPreViewImageInfo info) {
        ArrayList<String> urls = new ArrayList<>();
        List<XImageComplex> images = info.getImageComplexList();
        // A null image list gives an empty pager rather than an exception.
        if (images != null) {
            for (XImageComplex image : images) {
                urls.add(image.getUrl());
            }
        }
        Intent intent = new Intent(activity, XPreViewImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, info.getCurrentPosionId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> extra = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // When the activity is started without open(), the URL list is empty and the counter stays
        // blank.
        List<String> urls = extra == null ? new ArrayList<>() : extra;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 48 raw pixels, not dp, so the visible gap is smaller on denser screens.
        params.bottomMargin = 48;
        root.addView(index, params);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(XPreViewImageActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any image finishes the activity.
                image.setOnClickListener(v -> finish());
                // Glide is bound to the activity, so pending loads stop when it is destroyed.
                Glide.with(XPreViewImageActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // ViewPager keeps only the pages near the current one; pages it drops are removed
                // from the container here.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own ImageView, as instantiateItem returns it.
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        // Starting on the first page fires no onPageSelected, so the counter is also set by hand
        // below; e.g. position 2 of 5 shows "3/5".
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(position);
        // An empty list leaves the counter blank instead of showing "1/0".
        index.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
