/*
 * Connects ReminderRecordAty's mRecordList to the list view with id reminder_record_list and
 * clears that reference on unbind. The one-argument constructor uses the activity's decor view as
 * the root to search.
 */
package com.milatec.ricenicecomsumer.view.main_fgt.reminderrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicecomsumer.R;

public class ReminderRecordAty_ViewBinding implements Unbinder {
	private ReminderRecordAty target;

	@UiThread
	public ReminderRecordAty_ViewBinding(ReminderRecordAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReminderRecordAty_ViewBinding(ReminderRecordAty target, View source) {
		this.target = target;

		// Throws if no view with this id exists under the root, or if the view found is not a
		// ListView.
		target.mRecordList = Utils.findRequiredViewAsType(source, R.id.reminder_record_list, "field 'mRecordList'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReminderRecordAty target = this.target;
		// The first unbind nulls target, so a second call throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecordList = null;
	}
}
