/*
 * Shows one or more picked images in a swipeable pager with a "current/total" counter. On
 * confirmation it either posts the images over EventBus back to the calling screen or opens
 * PublishActivity with them. initEnv reads the intent extras and fills imageList with paths.
 * Unless the caller is "Edit", it also decodes each path into bitmapList. setupView then builds
 * one ImageView per path or per bitmap and hands them to setImagePager, which installs the adapter
 * and keeps the counter in step with the visible page.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.ImagePublishEvent;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.util.BitmapUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.AppActivityManager;
import com.telvelix.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageEditActivity extends BaseActivity {

	@BindView(R.id.view_pager_image)
	ViewPager viewPagerImage;
	@BindView(R.id.tv_index)
	TextView tvIndex;
	/**
	 * Paths shown in the pager and passed on when done; it holds either the single picPatch path
	 * or every path from the ImagePath extra.
	 */
	private final List<String> imageList = new ArrayList<>();
	private final List<String> gpuList = new ArrayList<>();
	/**
	 * Filled from the ImagePath extra, so it is null when that extra is absent; it is the list
	 * wrapped in ImagePublishEvent.
	 */
	private List<String> pathList = new ArrayList<>();
	/**
	 * Decoded bitmaps in the same order as imageList; left empty when the caller is "Edit".
	 */
	private final List<Bitmap> bitmapList = new ArrayList<>();
	private ImagePagerAdapter imagePagerAdapter;
	private String picPath;
	private PetsListBean.DataBean petBean;
	private int trialGoodsApplicationId;
	private final ArrayList<View> imageViews = new ArrayList<>();
	private int mTopicId;
	private String mTopicName, mFrom, fastStatus, mSelectorChannel;

	/**
	 * Index of the page to open first, taken from the intent and defaulting to 0.
	 */
	private int position = 0;

	@Override
	protected void setupContentView() {
		setContentView(R.layout.activity_image_edit);
	}

	@Override
	protected void initEnv() {
		super.initEnv();
		if (getIntent().getSerializableExtra("petBean") != null) {
			petBean = (PetsListBean.DataBean) getIntent().getSerializableExtra("petBean");
		}
		fastStatus = getIntent().getStringExtra("fastStatus");
		// A non-empty single path here takes precedence over the ImagePath list below.
		picPath = getIntent().getStringExtra("picPatch");
		pathList = getIntent().getStringArrayListExtra("ImagePath");
		mTopicName = getIntent().getStringExtra("TopicName");
		mTopicId = getIntent().getIntExtra("TopicId", 0);
		// Defaults to "" so the later mFrom.equals(...) calls cannot throw on a missing extra.
		mFrom = getIntent().getStringExtra("From") == null ? "" : getIntent().getStringExtra("From");
		position = getIntent().getIntExtra("position", 0);
		trialGoodsApplicationId = getIntent().getIntExtra("trialGoodsApplicationId", 0);
		mSelectorChannel = getIntent().getStringExtra("mSelectorChannel");
		if (ObjectUtils.isNotEmpty(picPath)) {
			BitmapUtils.readPictureDegree(picPath);

			imageList.add(picPath);
			gpuList.add(picPath);
			Bitmap bitmap = BitmapFactory.decodeFile(picPath);
			bitmapList.add(bitmap);
		} else {
			if (pathList != null) {

				imageList.addAll(pathList);
				gpuList.addAll(pathList);

				// For "Edit" no bitmaps are decoded; setupView loads those pages straight from the
				// paths instead.
				if (!mFrom.equals("Edit")) {
					for (int i = 0; i < imageList.size(); i++) {
						Bitmap bitmap = BitmapFactory.decodeFile(imageList.get(i));
						bitmapList.add(bitmap);
					}
				}
			}
		}

	}

	@Override
	protected void setupView() {
		StatusBarUtil.setColor(this, getResources().getColor(R.color.Black));
		imagePagerAdapter = new ImagePagerAdapter();
		// With no images, no pages are built and the pager never gets an adapter.
		if (imageList.size() > 0) {
			imageViews.clear();
			// "Edit" builds pages from paths; any other caller builds them from bitmapList, which
			// holds one bitmap in the single-path case.
			if (mFrom.equals("Edit")) {
				for (int i = 0; i < imageList.size(); i++) {
					ImageView iv = new ImageView(mContext);
					iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
					// A minimum width of the screen width makes each page span the pager
					// horizontally.
					iv.setMinimumWidth(ScreenUtils.getScreenWidth(this));
					Glide.with(mContext).load(imageList.get(i)).into(iv);
					imageViews.add(iv);
				}
			} else {
				for (int i = 0; i < bitmapList.size(); i++) {
					ImageView iv = new ImageView(this);
					iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
					iv.setMinimumWidth(ScreenUtils.getScreenWidth(this));
					Glide.with(mContext).load(bitmapList.get(i)).into(iv);
					imageViews.add(iv);
				}
			}
			setImagePager(imageViews);
		}
	}

	@Override
	protected void loadData() {
	}

	@OnClick({R.id.ib_back, R.id.tv_done})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ib_back: {
				finish();
				break;
			}
			case R.id.tv_done: {
				jumpActivity();
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Callers "CommentController", "CreateQuestion", "CreateAnswer" and "Publish" get the path
	 * list plus an ImagePublishEvent over EventBus; any other caller gets a new PublishActivity
	 * carrying the same extras this screen received.
	 */
	private void jumpActivity() {

		if ("CommentController".equals(mFrom)) {
			EventBus.getDefault().post(imageList);
			EventBus.getDefault().post(new ImagePublishEvent(pathList));
		} else if ("CreateQuestion".equals(mFrom)) {
			EventBus.getDefault().post(imageList);
			EventBus.getDefault().post(new ImagePublishEvent(pathList));
		} else if ("CreateAnswer".equals(mFrom)) {
			EventBus.getDefault().post(imageList);
			EventBus.getDefault().post(new ImagePublishEvent(pathList));
		} else if ("Publish".equals(mFrom)) {
			EventBus.getDefault().post(imageList);
			EventBus.getDefault().post(new ImagePublishEvent(pathList));
		} else {
			Intent intent = new Intent(mContext, PublishActivity.class);
			// A single photo is forwarded under "PicPath", a multi-image selection under
			// "ImagePath".
			if (ObjectUtils.isNotEmpty(picPath)) {
				intent.putExtra("PicPath", picPath);
			} else {
				intent.putExtra("ImagePath", (Serializable) imageList);
			}
			if (petBean != null) {
				intent.putExtra("petBean", petBean);
			}
			intent.putExtra("TopicName", mTopicName);
			intent.putExtra("TopicId", mTopicId);
			intent.putExtra("From", mFrom);
			intent.putExtra("fastStatus", fastStatus);
			intent.putExtra("trialGoodsApplicationId", trialGoodsApplicationId);
			intent.putExtra("mSelectorChannel", mSelectorChannel);
			startActivity(intent);
		}


		// Every branch ends here, closing this screen and also the image picker tracked by
		// AppActivityManager.
		finish();
		AppActivityManager.getInstance().finishActivity(ImagePickerActivity.class);
	}

	private void setImagePager(final ArrayList<View> views) {
		imagePagerAdapter.notifyDataSetChanged();
		imagePagerAdapter.setData(views);
		// Both branches yield the same text; for example, position 2 with 5 views shows "3/5".
		if (position == 0) {
			tvIndex.setText("1/" + views.size());
		} else {
			tvIndex.setText((position + 1) + "/" + views.size());
		}

		viewPagerImage.setAdapter(imagePagerAdapter);
		viewPagerImage.setCurrentItem(position);
		// The listener's position parameter shadows the field, so page changes only update the
		// counter text, not the stored start index.
		viewPagerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				tvIndex.setText((position + 1) + "/" + views.size());
			}
		});
	}

	/**
	 * Pages are the prebuilt views themselves, so each page's key object is its view and the views
	 * are kept in the list for reuse.
	 */
	public static class ImagePagerAdapter extends PagerAdapter {
		private List<View> list;

		ImagePagerAdapter() {
		}

		public void setData(List<View> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			// Reports zero pages until setData has been called.
			return list == null ? 0 : list.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
			return arg0 == arg1;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position) {
			View view = list.get(position);
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			// Detaches the view from the pager but keeps it in the list, so the same instance is
			// re-added when the page comes back.
			container.removeView(list.get(position));
		}
	}
}
