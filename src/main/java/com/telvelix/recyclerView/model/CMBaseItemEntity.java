/*
 * Marker interface that adds nothing to MultiItemEntity; list model types implement it.
 */
package com.telvelix.recyclerView.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface CMBaseItemEntity extends MultiItemEntity {
}
