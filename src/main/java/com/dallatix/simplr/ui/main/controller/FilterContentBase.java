/*
 * Keeps the filter being edited in filterState and mirrors each change onto the event bus:
 * postFilterState re-posts it as a sticky event, and postFilterSnapshot posts a ProfileData view
 * of it. Selection screens report picks through sticky NamedValueEvent, IndexEvent and
 * SchoolSelectedEvent, and the onEvent handlers copy each one in and then remove it. Subscription
 * starts in onHide with registerSticky, so pending sticky picks are delivered at once, and it ends
 * in onReset. CloseEvent saves the filter as a sticky UserFilterCriteria, or clears the saved one
 * when every field is null.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.ui.common.EmptyCallbacks;
import com.dallatix.simplr.ui.main.BackEvent;
import com.dallatix.simplr.ui.main.CloseEvent;
import com.dallatix.simplr.ui.main.DefaultFilterCriteria;
import com.dallatix.simplr.ui.main.FilterCriteria;
import com.dallatix.simplr.ui.main.UserFilterCriteria;
import com.dallatix.simplr.ui.main.events.IndexEvent;
import com.dallatix.simplr.ui.main.events.NamedValueEvent;
import com.dallatix.simplr.ui.main.events.SchoolSelectedEvent;
import com.dallatix.simplr.ui.main.list.ProfileData;

public class FilterContentBase extends EmptyCallbacks {

  @SuppressWarnings("unused")
  private static final String TAG = FilterContentBase.class.getName();
	Activity activity;
	/**
	 * The subclass must set this before any method here runs, since every method dereferences it.
	 */
	public DefaultFilterCriteria filterState;
	
	@Override
	public final void onShow() {
		super.onShow();
		postFilterSnapshot();
	}
	
	/**
	 * field is one of the FilterField constants, and value must be of the matching enum type or
	 * the cast throws ClassCastException; a null value clears that field. An unknown field changes
	 * nothing but still reposts the state.
	 */
	public final void setFilterValue(int field, Enum value) {
		switch (field) {
		case FilterField.GENDER:
			filterState.gender = (UserInfo.Gender)value;
			break;
		case FilterField.DEGREE:
			filterState.degree = (UserInfo.Degree)value;
			break;
		case FilterField.LOOKING_FOR:
			filterState.lookingFor = (UserProfile.LookingFor)value;
			break;
		case FilterField.LOVE_STATE:
			filterState.loveState = (UserProfile.LoveState)value;
			break;
		}
		postFilterState();
	}

  @Override
  public final void onHide() {
    super.onHide();
    SimplrApplication.getEventBus().registerSticky(this);
  }
  
  @Override
  public final void onReset() {
    super.onReset();
    SimplrApplication.getEventBus().unregister(this);
  }
  
  public final void postFilterState() {
    SimplrApplication.getEventBus().postSticky(filterState);
  }
  
  public final void postFilterSnapshot() {
    SimplrApplication.getEventBus().post(new ProfileData(filterState.gender, filterState.regionName, filterState.schoolName, filterState.departmentName, filterState.grade, filterState.degree, filterState.lookingFor, filterState.loveState));
  }
  
  public final void clearSelection() {
    filterState.departmentId = null;
    filterState.departmentName = null;
    postFilterState();
  }

  public void onEvent(NamedValueEvent e) {
    filterState.departmentName = e.key;
    filterState.departmentId = e.value;
    postFilterState();
    postFilterSnapshot();
    // Removing the sticky pick keeps it from being delivered again on the next registerSticky.
    SimplrApplication.getEventBus().removeStickyEvent(NamedValueEvent.class);
  }

  public void onEvent(IndexEvent e) {
    filterState.grade = e.index;
    postFilterState();
    postFilterSnapshot();
    SimplrApplication.getEventBus().removeStickyEvent(IndexEvent.class);
  }

  public void onEvent(SchoolSelectedEvent event) {
    // Choosing a different school drops the department, since it belonged to the old school; on a
    // first pick, when schoolId is null, any department is kept.
    if (filterState.schoolId != null && !filterState.schoolId.equals(event.id)) {
      filterState.departmentId = null;
      filterState.departmentName = null;
      SimplrApplication.getEventBus().removeStickyEvent(NamedValueEvent.class);
    }
    filterState.schoolName = event.name;
    filterState.schoolId = event.id;
    postFilterState();
    postFilterSnapshot();
    SimplrApplication.getEventBus().removeStickyEvent(SchoolSelectedEvent.class);
  }
  
  public void onEvent(BackEvent event) {
    // Discards the edited criteria without saving, so the next controller starts from the saved
    // UserFilterCriteria or from defaults.
    SimplrApplication.getEventBus().removeStickyEvent(DefaultFilterCriteria.class);
  }

  public void onEvent(CloseEvent event) {
	  /* 覆盖上一次的保存记录 */
	  FilterCriteria criteria = filterState;
	  if (criteria.gender == null && criteria.regionName == null && criteria.regionId == null
			  && criteria.schoolName == null && criteria.schoolId == null
			  && criteria.departmentName == null && criteria.departmentId == null
			  && criteria.grade == null && criteria.degree == null
			  && criteria.lookingFor == null && criteria.loveState == null) {
		  SimplrApplication.getEventBus().removeStickyEvent(UserFilterCriteria.class);
	  } else {
		  SimplrApplication.getEventBus().postSticky(
		  new UserFilterCriteria(filterState.gender, filterState.regionName, filterState.regionId,
				  filterState.schoolName, filterState.schoolId, filterState.departmentName, filterState.departmentId,
				  filterState.grade, filterState.degree, filterState.lookingFor, filterState.loveState));
	  }
    // Dropping the sticky DefaultFilterCriteria makes the next FilterContentController rebuild its
    // state from the saved UserFilterCriteria.
    SimplrApplication.getEventBus().removeStickyEvent(DefaultFilterCriteria.class);
  }
}
