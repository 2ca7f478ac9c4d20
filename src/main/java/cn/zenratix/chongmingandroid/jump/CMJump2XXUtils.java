/*
 * Sends the user to a destination described by a jump bean: a native screen, an H5 page, a coupon
 * dialog, or a bus event that switches the main tab. It can also open a product link in an
 * external app, after checking that the app is installed and the user agrees in a confirmation
 * dialog. h5Jump2Activity chooses the branch from the bean's link type and reads its link as the
 * id or URL. The optional activity varargs are used only by branches that show a dialog or close
 * the caller.
 */
package cn.zenratix.chongmingandroid.jump;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.event.CMWebEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.dialog.ConfirmDialog;
import cn.zenratix.chongmingandroid.shop.dialog.MallGiftCouponDialog;
import cn.zenratix.chongmingandroid.shop.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.webView.CMWebViewActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.growingio.eventcenter.bus.EventBus;

/**
 * Description
 * 跳转统一方法类
 * 前往各个模块的地址
 */
public class CMJump2XXUtils {

    /**
     * H5跳转至原生主页
     * @param cmJumpBean
     * @param appCompatActivities
     */
    public static void h5Jump2Activity(CMJumpBean cmJumpBean, AppCompatActivity... appCompatActivities) {

        // Switching on a String throws NullPointerException when the link type is null. Any type
        // not listed falls to the default branch and is treated as a web link.
        switch (cmJumpBean.getLinkType()) {
            case "PET_BREED":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_WIKI).start();
                break;
            case "PET_EAT":
                // The detail URL is the configured base URL with the raw link appended.
                String petEatUrl = CMUrlConfig.getCmCanEatDetail() + cmJumpBean.getLink();
                MainHelper.jump2H5(petEatUrl);
                break;
            // DISEASE is accepted, but it does nothing.
            case "DISEASE":

                break;
            case "USER":
                // The int-id branches (USER, PET, QUESTION, TOPIC, DISCOVER, POPOVER) parse the
                // link with Integer.parseInt. An empty or non-numeric link throws
                // NumberFormatException, and this method does not catch it.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                        .put("usersID", Integer.parseInt(cmJumpBean.getLink()))
                        .start();
                break;
            case "PET":
                // The pet home page opens from the listener callback that carries the fetched pet
                // info, not on this line.
                PetControl petControl = new PetControl();
                petControl.getPetInfo(Integer.parseInt(cmJumpBean.getLink()));
                petControl.setPetInfoListener(petInfo -> {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                            .put("beanHomePage", petInfo)
                            .start();
                });
                break;
            case "QUESTION":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                        .put("question_id", Integer.parseInt(cmJumpBean.getLink()))
                        .start();
                break;
            case "TOPIC":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TOPIC_LIST)
                        .put("topicId", Integer.parseInt(cmJumpBean.getLink()))
                        .start();
                break;
            case "DISCOVER":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", Integer.parseInt(cmJumpBean.getLink()))
                        .start();
                break;
            case "ITEM_GROUP":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_PRODUCT_TYPE)
                        .put("category1Id",Integer.valueOf(cmJumpBean.getLink()))
                        .start();
                break;
            case "ITEM":
                // The link is parsed as a long, so item ids larger than the int range are accepted
                // here, unlike the int-parsed branches.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                        .put("productItemId",Long.parseLong(cmJumpBean.getLink()))
                        .start();
                break;
            case "COUPON":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON)
                        .start();
                break;
            case "TRIAL_GOODS":
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_DETAIL)
                        .put("id",String.valueOf(cmJumpBean.getLink()))
                        .start();
                break;
            case "ORDER":
                // The order id is passed through as the raw link string, with no parsing.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                        .put("tid",cmJumpBean.getLink())
                        .start();
                break;
            case "POPOVER":
                // The dialog bean gets the link as its id, a fixed type of 0, and link type
                // "DIALOG".
                CMGiftCouponBean.DataBean dataBean = new CMGiftCouponBean.DataBean();
                dataBean.setId(Integer.parseInt(cmJumpBean.getLink()));
                dataBean.setType(0);
                dataBean.setLinkType("DIALOG");
                // The dialog is shown only when a caller activity was passed, because it needs
                // that activity's fragment manager. Without one, nothing is shown.
                if(ObjectUtils.isNotEmpty(appCompatActivities)){
                    MallGiftCouponDialog mallGiftCouponDialog = MallGiftCouponDialog.newInstance(dataBean);
                    mallGiftCouponDialog.show(appCompatActivities[0].getSupportFragmentManager(), "");
                }

                break;
            case "MALL":
                //商城热点
                CMWebEvent cmWebEvent = new CMWebEvent();
                // Posts an event carrying main position 1 on the default bus. If a caller activity
                // was passed, it is then finished.
                cmWebEvent.setMainPosition(1);
                EventBus.getDefault().post(cmWebEvent);
                if(ObjectUtils.isNotEmpty(appCompatActivities)){
                    appCompatActivities[0].finish();
                }

                break;
            case "H5":
            case "LINK":
            default:
                // With an empty link, the link type itself is used as the URL. So a bean whose
                // link type holds a URL and whose link is empty opens that URL.
                if (ObjectUtils.isEmpty(cmJumpBean.getLink())) {
                    MainHelper.jump2H5(cmJumpBean.getLinkType());
                } else {
                    MainHelper.jump2H5(cmJumpBean.getLink());
                }

                break;
        }
    }
    /**
     * 跳转到淘宝
     *
     * @param context
     */
    public static void jumpToTaoBao(Context context, String itemLink) {
        // Returns silently when the app is not installed or the item link is empty.
        String pkg = "com.taobao.taobao";
        boolean flag = checkPackage(context, pkg);
        if (!flag || ObjectUtils.isEmpty(itemLink)) {
            return;
        }
        String itemId = "";
        try {
            // Pulls the item id out of a URL-encoded "id=" parameter. For example, a link
            // containing "id%3D12345%26x" yields "12345": the text after the first "id%3D", cut at
            // the next "%". If the marker ends the link, split drops the empty tail, s[1] throws,
            // the catch handles it, and itemId stays empty.
            if (itemLink.contains("id%3D")) {
                String[] s = itemLink.split("id%3D");
                itemId = s[1].split("%")[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String finalItemLink = itemLink;
        // When an id was found, the link is rebuilt as a detail URL for that id. Otherwise the
        // original link is used unchanged.
        if (ObjectUtils.isNotEmpty(itemId)) {
            finalItemLink = "https://detail.tmall.com/item.htm?id=" + itemId;
        }
        ConfirmDialog confirmDialog =
                ConfirmDialog.newInstance("'" + pkg + "'" + "想要打开其他应用", "", "取消", "同意"
                        , context.getResources().getColor(R.color.color_4E92FF)
                        , context.getResources().getColor(R.color.color_FF2442));
        confirmDialog.setDescColor(context.getResources().getColor(R.color.color_171D26));
        // A second local is needed because finalItemLink is reassigned above, so it is not
        // effectively final and the lambda cannot capture it.
        String finalItemLink1 = finalItemLink;
        confirmDialog.setConfirmListener(s -> {
            if (ObjectUtils.isEmpty(s)) {
                return;
            }
            // Only "confirm" launches the app. "dismiss", other strings, and empty strings do
            // nothing.
            switch (s) {
                case "dismiss":

                    break;
                case "confirm":
                    // Starts from the package's launch intent, then overrides the action, the
                    // explicit target class and the data URI so the app opens on the item.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName(pkg, "com.taobao.tao.detail.activity.DetailActivity");
                    Uri uri = Uri.parse(finalItemLink1);
                    intent.setData(uri);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        // The context must be a CMWebViewActivity, or this cast throws ClassCastException.
        confirmDialog.show(((CMWebViewActivity) context).getSupportFragmentManager());

    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName ：应用包名
     * @return
     */
    private static boolean checkPackage(Context context, String packageName) {
        // A null or empty package name returns false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // A successful lookup means the package is known, so the method returns true.
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed with their data
            // kept. NameNotFoundException yields false.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
