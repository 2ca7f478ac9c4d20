/*
 * Form screen that creates or edits a shipping address. Values from the intent's bean, from
 * typing, from the area-picker event and from the text-parsing request all land in the same string
 * fields, and a save click sends those fields as a parameter map. initEnv reads the intent extras
 * before setupView uses them to pick the title and prefill the inputs. Each text watcher copies
 * its input into the matching field and restyles the save button. A save with mFrom equal to
 * "edit" goes to the revise endpoint with mId; otherwise it goes to the add endpoint, and a
 * response code of "200" closes the screen.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityAddressAddBinding;
import cn.zenratix.chongmingandroid.event.ChoseAddressEvent;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.shop.dialog.ChoseAreaDialog;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.shop.model.NlpAddressBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends BaseSwipeBackActivity {
	private ActivityAddressAddBinding mViewBinding;
	/**
	 * Intent extra "mFrom"; only the value "edit" switches the title and the save request to
	 * editing.
	 */
	private String mFrom;
	private String name;
	private String phone;
	private String areaStr;
	private String province;
	private String city;
	private String area;
	private String detail;
	/**
	 * Address id sent as "id" when editing; it is 0 when the extra is absent.
	 */
	private int mId;
	/**
	 * Raw text from the paste box, sent for parsing; it is replaced with clipboard text when empty
	 * at copy time.
	 */
	private String fullFast;
	/**
	 * Existing address passed in for editing; when the extra is absent it is null and the form
	 * starts empty.
	 */
	private AddressBean.DataBean reviseBean;

	@Override
	protected void setupContentView() {
		mViewBinding = ActivityAddressAddBinding.inflate(getLayoutInflater());
		setContentView(mViewBinding.getRoot());
		// Default title, replaced in setupView whenever mFrom is present.
		mViewBinding.includeTopTitle.tvToolbarTitle.setText("添加收货地址");
	}

	@Override
	protected void initEnv() {
		super.initEnv();
		mFrom = getIntent().getStringExtra("mFrom");
		mId = getIntent().getIntExtra("mId", 0);
		reviseBean = (AddressBean.DataBean) getIntent().getSerializableExtra("reviseBean");
	}

	@Override
	protected void setupView() {
		if (ObjectUtils.isNotEmpty(mFrom)) {
			mViewBinding.includeTopTitle.tvToolbarTitle.setText(TextUtils.equals(mFrom, "edit") ? "编辑收货地址" : "添加收货地址");
		}
		// The fields are assigned directly because the text watchers are attached only further
		// down, so these setText calls do not update them.
		if (ObjectUtils.isNotEmpty(reviseBean)) {
			name = reviseBean.getUserName();
			phone = reviseBean.getTel();
			// Example: province "A", city "B" and county "C" give "A B C".
			areaStr = reviseBean.getProvince() + " " + reviseBean.getCity() + " " + reviseBean.getCounty();
			province = reviseBean.getProvince();
			city = reviseBean.getCity();
			area = reviseBean.getCounty();
			detail = reviseBean.getAddressDetail();
			mViewBinding.etName.setText(name);
			mViewBinding.etPhone.setText(phone);
			mViewBinding.tvArea.setText(areaStr);
			mViewBinding.etDetail.setText(detail);
		}
		mViewBinding.tvCommit.setText("保存");
		// Sets the button's first look from the prefilled or empty fields before any typing
		// happens.
		checkEnable();

		mViewBinding.etName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				name = s.toString();
				checkEnable();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		mViewBinding.etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				phone = s.toString();
				checkEnable();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		mViewBinding.etDetail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				detail = s.toString();
				checkEnable();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The paste box only records its text and never changes the save button's state.
		mViewBinding.etFullFast.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				fullFast = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void loadData() {

	}

	/**
	 * Returns true only when name, phone and detail are all non-empty, and styles the save button
	 * to match; the area fields take no part. It runs from setupView, from each of the three field
	 * watchers and again before saving.
	 */
	private boolean checkEnable() {
		if (ObjectUtils.isEmpty(name) ||
				ObjectUtils.isEmpty(phone) ||
				ObjectUtils.isEmpty(detail)) {
			mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r2));
			mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.white));
			return false;
		} else {
			mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.btn_common_normal));
			mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
			return true;
		}
	}

	@OnClick({R.id.tvCopy, R.id.tvCommit, R.id.tvArea, R.id.rl_toolbar_back})
	public void onViewClicked(View view) {
		// Repeated fast clicks on the same view id are dropped here.
		if (ClickUtils.triggerFastClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.tvCopy:
				// Typed text takes priority; the clipboard is read only when the paste box is
				// empty, and nothing is sent when both are empty.
				if (ObjectUtils.isEmpty(fullFast)) {
					//获取剪切板中复制的文本
					fullFast = ClipboardUtils.paste(mContext);
				}
				if (ObjectUtils.isEmpty(fullFast)) {
					return;
				}
				getFullFast(fullFast);
				break;
			case R.id.tvCommit:
				// The button stays clickable while grayed, so the required fields are checked
				// again here.
				if (!checkEnable()) {
					return;
				} else {
					addAddress(TextUtils.equals(mFrom, "edit"));

				}
				break;
			case R.id.tvArea:
				// The chosen area comes back later through onEvent, not from this call.
				ChoseAreaDialog.newInstance().show(getSupportFragmentManager());
				break;
			case R.id.rl_toolbar_back:
				finish();
				break;
			default:

				break;

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Receives the area picked in the dialog on the main thread and rebuilds areaStr from its
	 * three parts; a null event is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ChoseAddressEvent event) {
		if (ObjectUtils.isEmpty(event)) {
			return;
		}
		province = event.getProvince();
		city = event.getCity();
		area = event.getCounty();
		areaStr = province + " " + city + " " + area;
		mViewBinding.tvArea.setText(areaStr);
	}

	/**
	 * Sends the text under the key "text" to the parsing endpoint on the io scheduler and handles
	 * the reply on the main thread. A reply with data overwrites all six address fields before
	 * setText updates the views. Those input updates fire the watchers, which store the same
	 * values again and refresh the button. Errors are only logged.
	 */
	private void getFullFast(String text) {
		Map<String, String> params = new HashMap<>();
		params.put("text", text);
		ApiFactory.getInstance().getApi(Api.class)
				.getNlpData(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<NlpAddressBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						Log.i("onSubscribe", "onSubscribe: ");
					}

					@Override
					public void onNext(NlpAddressBean addressBean) {
						if (ObjectUtils.isEmpty(addressBean.getData())) {
							return;
						}
						name = addressBean.getData().getPerson();
						phone = addressBean.getData().getPhonenum();
						province = addressBean.getData().getProvince();
						city = addressBean.getData().getCity();
						area = addressBean.getData().getCounty();
						areaStr = province + " " + city + " " + area;
						detail = addressBean.getData().getDetail();
						setText(name, phone, areaStr, detail);
					}

					@Override
					public void onError(Throwable e) {
						Log.i("onError", "onError: ");
					}

					@Override
					public void onComplete() {
						Log.i("onComplete", "onComplete: ");
					}
				});
	}

	/**
	 * Setting the three EditTexts fires their watchers; tvArea has no watcher, so areaStr and its
	 * parts must already be set by the caller.
	 */
	private void setText(String name, String phone, String areaStr, String detail) {
		mViewBinding.etName.setText(name);
		mViewBinding.etPhone.setText(phone);
		mViewBinding.tvArea.setText(areaStr);
		mViewBinding.etDetail.setText(detail);
	}

	/**
	 * Both branches send the same six keys; editing adds "id" taken from mId. Either request
	 * counts as a success only for code "200", which shows a toast and finishes the screen. Only
	 * the add branch shows the server message for other codes. Network errors are only logged and
	 * leave the form open.
	 */
	private void addAddress(boolean isModify) {
		Map<String, String> params = new HashMap<>();

		if (isModify) {
			//修改地址
			params.put("addressDetail", detail);
			params.put("city", city);
			params.put("county", area);
			params.put("province", province);
			params.put("tel", phone);
			params.put("userName", name);
			params.put("id", String.valueOf(mId));
			ApiFactory.getInstance().getApi(Api.class)
					.reviseAddressData(params)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<SimpleBean>() {
						@Override
						public void onSubscribe(Disposable d) {
							Log.i("onSubscribe", "onSubscribe: ");
						}

						@Override
						public void onNext(SimpleBean simpleBean) {
							if (ObjectUtils.isEmpty(simpleBean)) {
								return;
							}
							if (simpleBean.getCode().equals("200")) {
								showToast("修改成功");
								finish();
							}
						}

						@Override
						public void onError(Throwable e) {
							Log.i("onError", "onError: ");
						}

						@Override
						public void onComplete() {
							Log.i("onComplete", "onComplete: ");
						}
					});

		} else {
			//添加地址
			params.put("addressDetail", detail);
			params.put("city", city);
			params.put("county", area);
			params.put("province", province);
			params.put("tel", phone);
			params.put("userName", name);
			ApiFactory.getInstance().getApi(Api.class)
					.addAddressData(params)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<SimpleBean>() {
						@Override
						public void onSubscribe(Disposable d) {
							Log.i("onSubscribe", "onSubscribe: ");
						}

						@Override
						public void onNext(SimpleBean simpleBean) {
							if (ObjectUtils.isEmpty(simpleBean)) {
								return;
							}
							if (simpleBean.getCode().equals("200")) {
								showToast("添加成功");
								finish();
							} else {
								showToast(simpleBean.getMessage());
							}
						}

						@Override
						public void onError(Throwable e) {
							Log.i("onError", "onError: ");
						}

						@Override
						public void onComplete() {
							Log.i("onComplete", "onComplete: ");
						}
					});
		}
	}
}
