/*
 * Gives the badge pages an adapter type of their own, passing the context, the badge list and the
 * isSelf flag straight through to MineBadgeAdapter and adding no behaviour.
 */
package cn.zenratix.chongmingandroid.badge.adapter;

import android.content.Context;

import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;

import java.util.List;

/**
 * The badge grid of the badge pages: the name those pages use for MineBadgeAdapter.
 */
public class CMBadgeAdapter extends MineBadgeAdapter {

    public CMBadgeAdapter(Context context, List<MineBadgeBean.DataBean.BadgesBean> data, boolean isSelf) {
        super(context, data, isSelf);
    }
}
