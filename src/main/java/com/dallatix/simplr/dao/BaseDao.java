/*
 * Gives every DAO the context and the shared DbHelper returned by DbHelper.getInstance for it.
 */
package com.dallatix.simplr.dao;

import android.content.Context;

public class BaseDao {

	protected Context context;

	protected DbHelper helper;

	public BaseDao(Context context) {
		this.context = context;
		this.helper = DbHelper.getInstance(context);
	}

}
