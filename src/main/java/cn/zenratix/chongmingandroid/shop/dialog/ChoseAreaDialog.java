/*
 * Shows a bottom-sheet cascade picker of province, city and district, filled from a region
 * request, and broadcasts the three chosen names. convertView finds the picker and calls initView.
 * initView connects an AddressDataProvider, registers the selection callback and starts the
 * request. The response goes into that provider before the picker is shown. onStart sizes and
 * anchors the window, and a completed pick dismisses the dialog and posts a ChoseAddressEvent on
 * the default EventBus.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.ChoseAddressEvent;
import cn.zenratix.chongmingandroid.shop.adapter.AddressDataProvider;
import cn.zenratix.chongmingandroid.shop.model.AreaBean;
import cn.zenratix.chongmingandroid.shop.model.CityInfo;
import cn.zenratix.chongmingandroid.shop.model.DistrictInfo;
import cn.zenratix.chongmingandroid.shop.model.ProvinceInfo;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ScreenUtils;
import com.example.mycascodepickerlibrary.XCascadePicker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChoseAreaDialog extends BaseAwesomeDialog {

    /**
     * Three-level picker looked up in convertView; it is null until then, so initView must run
     * after the lookup.
     */
    private XCascadePicker<ProvinceInfo, CityInfo, DistrictInfo> picker;
    private AddressDataProvider addressDataProvider;

    public static ChoseAreaDialog newInstance() {
        ChoseAreaDialog mallGiftAreaDialog = new ChoseAreaDialog();

        return mallGiftAreaDialog;
    }


    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        picker = holder.getConvertView().findViewById(R.id.xcPicker);

        initView();
    }

    private void initView() {
        // Kept in a field because onNext later hands it the AreaBean; the picker reads from this
        // same provider object.
        addressDataProvider = new AddressDataProvider();
        picker.setDataProvider(addressDataProvider);
        // Dismiss comes before the post, so subscribers run after the dialog has been asked to
        // close; the event carries only the three names, not the info objects.
        picker.setBack((selectedProvince, selectedCity, selectedDistrict) -> {
            dismiss();
            EventBus.getDefault().post(new ChoseAddressEvent(selectedProvince.getName(), selectedCity.getName(), selectedDistrict.getName()));
        });

        Map<String, String> map = new HashMap<>();
        map.put("fields", "");
        map.put("id", String.valueOf(0));
        map.put("level", String.valueOf(0));
        map.put("parentId", String.valueOf(0));
        // The request runs on an io thread and delivers on the main thread, which the picker
        // update in onNext needs.
        ApiFactory.getInstance().getApi(Api.class).getRegion(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AreaBean areaBean) {
                // An empty response leaves the picker unshown; otherwise the provider must get the
                // data before showPicker, which receives null for all three selections.
                if (ObjectUtils.isEmpty(areaBean)) {
                    return;
                }
                addressDataProvider.setAreaBean(areaBean);
                picker.showPicker(null, null, null);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged, so the dialog stays open with an empty picker.
                Log.i("onError", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("onComplete", "onComplete: ");

            }
        });

    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_chose_area;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width and 70% of screen height, e.g. a 2000 px tall screen gives a 1400 px
        // sheet anchored at the bottom.
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7);
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(true);

    }
}
