/*
 * Multi-type list entity whose getItemType always returns view type 0.
 */
package com.telvelix.recyclerView.model;

public class BaseAdapterInfo  implements CMBaseItemEntity {

	@Override
	public int getItemType() {
		return 0;
	}

}
