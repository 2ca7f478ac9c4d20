/*
 * Shows one-time guide tip bubbles next to a target view. Each public method returns at once if
 * the target view is null. Otherwise it adds a pre-draw listener that removes itself on its first
 * call, reads the view's window location, offsets it by amounts from ScreenUtils.dip2px and shows
 * a TipBuilder tip. When a tip shows, false is stored through FirstUtils under a key for that
 * guide. The vote and comment guides also pass show and hide on to an optional caller listener.
 */
package cn.zenratix.chongmingandroid.ui.widget.bubble.tip_custom_compontent.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.bubble.BubbleLayout;
import cn.zenratix.chongmingandroid.ui.widget.bubble.tip_custom_compontent.MainPublicComponent;
import cn.zenratix.chongmingandroid.ui.widget.bubble.tip_custom_compontent.NormalComponent;
import cn.zenratix.chongmingandroid.util.FirstUtils;

import com.blankj.utilcode.util.StringUtils;
import com.telvelix.tip_view.OnTipViewListener;
import com.telvelix.tip_view.TipBuilder;
import com.telvelix.util.ScreenUtils;

public class GuideHelper {
    /**
     * Detaches the listener so each guide callback runs only once. A null view or null observer
     * makes this a no-op.
     */
    private static void removeViewOnPreDrawListener(View target, ViewTreeObserver.OnPreDrawListener listener) {
        if (target == null) {
            return;
        }

        if (target.getViewTreeObserver() == null) {
            return;
        }

        target.getViewTreeObserver().removeOnPreDrawListener(listener);
    }

    /**
     * Only "question" and "discover" store a flag when the tip shows. Any other type still shows
     * the tip but stores nothing.
     */
    public static void showGuideMainPublic(final String type, final Context context, final View targetView) {
        if (targetView == null) {
            return;
        }

        // Waiting for pre-draw means the view has been laid out, so its window location and height
        // reflect its real placement.
        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so later frames do not build and show the tip again.
                removeViewOnPreDrawListener(targetView, this);

                int[] location = new int[]{0, 0};
                targetView.getLocationInWindow(location);

                int offsetX = ScreenUtils.dip2px(context, 65.0f);
                int offsetY = ScreenUtils.dip2px(context, 125.0f);

                // Example: a view at window (300, 900) with offsets converted to 130 and 250 puts
                // the tip origin at (170, 650).
                int x = location[0] - offsetX;
                int y = location[1] - offsetY;

                MainPublicComponent mainPublicCP = new MainPublicComponent(context, type);
                TipBuilder.builder(context)
                        .setXY(x, y)
                        .setComponent(mainPublicCP)
                        .setDuration(3 * 1000)
                        .setTipViewListener(new OnTipViewListener() {
                            @Override
                            public void onShow() {
                                // The key is chosen by type, and false is written as the tip
                                // appears.
                                boolean isFirst = false;
                                if (type.equals("question")) {
                                    FirstUtils.put(context, "create_question", isFirst);
                                } else if (type.equals("discover")) {
                                    FirstUtils.put(context, "create_discover", isFirst);
                                }
                            }

                            @Override
                            public void onHide() {

                            }
                        })
                        .show();

                // Returning false cancels this frame's draw pass, so the view is drawn on a
                // following pass.
                return false;
            }
        });
    }

    /**
     * Same placement flow, with the tip above the view. The caller's listener may be null and then
     * receives nothing.
     */
    public static void showGuideLike(final Activity context, final View targetView, final OnTipViewListener onTipViewListener) {
        if (targetView == null) {
            return;
        }

        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                removeViewOnPreDrawListener(targetView, this);

                int[] location = new int[]{0, 0};
                targetView.getLocationInWindow(location);

                int userWidth = ScreenUtils.dip2px(context, 140.0f);
                int userHeight = targetView.getHeight();

                // x plus userWidth equals the view's left plus 3dp, so a userWidth-wide component
                // ends just past the view's left edge.
                int x = location[0] - userWidth + ScreenUtils.dip2px(context, 3.0f);
                // Places the tip one view-height plus 30dp above the view's top.
                int y = location[1] - userHeight - ScreenUtils.dip2px(context, 30.0f);

                // This guide passes 8000 to show(...) and keeps setDuration at 3000. The other
                // guides call show() with no argument.
                TipBuilder.builder(context)
                        .setXY(x, y)
                        .setComponent(new NormalComponent(context, StringUtils.getString(R.string.guide_vote), BubbleLayout.Look.BOTTOM, userWidth))
                        .setDuration(3 * 1000)
                        .setOutsideTouchable(true)
                        .setTipViewListener(new OnTipViewListener() {
                            @Override
                            public void onShow() {
                                FirstUtils.put(context, "detail_vote", false);

                                if (onTipViewListener != null) {
                                    onTipViewListener.onShow();
                                }
                            }

                            @Override
                            public void onHide() {
                                if (onTipViewListener != null) {
                                    onTipViewListener.onHide();
                                }
                            }
                        })
                        .show(8 * 1000);

                return false;
            }
        });
    }

    public static void showGuideComment(final Activity context, final View targetView, final OnTipViewListener onTipViewListener) {
        if (targetView == null) {
            return;
        }

        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                removeViewOnPreDrawListener(targetView, this);

                int[] location = new int[]{0, 0};
                targetView.getLocationInWindow(location);

                // The 10dp value is used both as the rightward shift of x and as the component
                // width argument.
                int userWidth = ScreenUtils.dip2px(context, 10.0f);
                int userHeight = targetView.getHeight();

                int x = location[0] + userWidth;
                // Places the tip one view-height plus 15dp above the view's top.
                int y = location[1] - userHeight - ScreenUtils.dip2px(context, 15f);

                TipBuilder.builder(context)
                        .setXY(x, y)
                        .setComponent(new NormalComponent(context, StringUtils.getString(R.string.guide_comment), BubbleLayout.Look.BOTTOM, userWidth))
                        .setDuration(3 * 1000)
                        .setOutsideTouchable(true)
                        .setTipViewListener(new OnTipViewListener() {
                            @Override
                            public void onShow() {
                                FirstUtils.put(context, "detail_comment", false);

                                if (onTipViewListener != null) {
                                    onTipViewListener.onShow();
                                }
                            }

                            @Override
                            public void onHide() {
                                if (onTipViewListener != null) {
                                    onTipViewListener.onHide();
                                }
                            }
                        })
                        .show();

                return false;
            }
        });
    }

    public static void showGuideFollow(final Activity context, final View targetView) {
        if (targetView == null) {
            return;
        }

        targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                removeViewOnPreDrawListener(targetView, this);

                int[] location = new int[]{0, 0};
                targetView.getLocationInWindow(location);

                int userWidth = ScreenUtils.dip2px(context, 160.0f);
                int userHeight = targetView.getHeight();

                // x plus 160dp equals the view's left plus 15dp. y is the view's bottom, so the
                // tip sits below the view and its arrow looks TOP.
                int x = location[0] - userWidth + ScreenUtils.dip2px(context, 15f);
                int y = location[1] + userHeight;

                TipBuilder.builder(context)
                        .setXY(x, y)
                        .setComponent(new NormalComponent(context, StringUtils.getString(R.string.guide_follow), BubbleLayout.Look.TOP, userWidth))
                        .setDuration(3 * 1000)
                        .setOutsideTouchable(true)
                        .setTipViewListener(new OnTipViewListener() {
                            @Override
                            public void onShow() {
                                // This guide has no caller listener to forward to.
                                FirstUtils.put(context, "detail_follow", false);
                            }

                            @Override
                            public void onHide() {

                            }
                        })
                        .show();

                return false;
            }
        });
    }
}
