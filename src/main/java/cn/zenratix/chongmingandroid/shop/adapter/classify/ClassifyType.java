package cn.zenratix.chongmingandroid.shop.adapter.classify;

import androidx.annotation.IntDef;

/**
 * @description 分类
 */
@IntDef({ClassifyType.BIG_SORT, ClassifyType.SMALL_SORT, ClassifyType.BANNER_SORT})
public @interface ClassifyType {
    // 大分类
    int BIG_SORT = 0;
    // 小分类
    int SMALL_SORT = 1;
    // 分类活动
    int BANNER_SORT = 2;
}
