/*
 * Base previewer that reads the intent extras GPreviewBuilder wrote, fills the subclass layout's
 * ViewPager with Glide-loaded ImageViews, and keeps the "n/total" indicator and currentIndex in
 * step with the selected page. The subclass supplies only the layout id. That layout must contain
 * views with ids ltAddDot, bezierBannerView and viewPager, because onCreate uses all three
 * directly, and the banner view is always hidden.
 */
package com.synolio;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;

import com.bumptech.glide.Glide;
import com.synolio.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures GPreviewBuilder hands over (imgUrls), starting at currentIndex, which
 * follows the page on screen. A subclass gives the layout (setContentLayout), which holds the
 * pager (viewPager) and the "n/total" indicator (ltAddDot).
 */
public abstract class GPreviewActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * The previewed items, replaced by an empty list when the intent carries none; with
     * currentIndex a subclass can tell which picture is on screen.
     */
    protected List<IThumbViewInfo> imgUrls;
    protected int currentIndex;
    protected ViewPager viewPager;

    public abstract int setContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set first because the findViewById calls below search it.
        setContentView(setContentLayout());
        // The list is rebuilt from its Parcelable form, so these items are copies of the objects
        // the builder received.
        ArrayList<IThumbViewInfo> data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        imgUrls = data == null ? new ArrayList<>() : data;
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // A missing extra reads as false, so taps do nothing unless the builder asked for them.
        boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        TextView indicator = findViewById(R.id.ltAddDot);
        findViewById(R.id.bezierBannerView).setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView picture = new ImageView(mContext);
                Glide.with(mContext).load(imgUrls.get(position).getUrl()).into(picture);
                if (singleFling) {
                    // The tap goes through transformOutVideo, so a subclass that overrides it
                    // changes what a tap does.
                    picture.setOnClickListener(v -> transformOutVideo());
                }
                container.addView(picture);
                return picture;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentIndex follows every page change, so subclasses always read the picture on
                // screen.
                currentIndex = position;
                indicator.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        // Starting on page 0 fires no page change, so the indicator is also set here; e.g. index 1
        // of 4 shows "2/4".
        viewPager.setCurrentItem(currentIndex);
        indicator.setText((currentIndex + 1) + "/" + imgUrls.size());
    }

    /** Leaves the previewer. */
    public void transformOutVideo() {
        // overridePendingTransition(0, 0) right after finish turns off the closing animation,
        // matching the one GPreviewBuilder.start turns off.
        finish();
        overridePendingTransition(0, 0);
    }
}
