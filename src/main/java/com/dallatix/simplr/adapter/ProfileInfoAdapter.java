/*
 * Builds a sectioned profile display from a UserInfo and a UserProfile. rebuildItems flattens them
 * into a mixed list of section headers (TextHolder), verification prompts (ClickableItemHolder)
 * and label/value rows (StringPair). getView then picks a row view by the runtime type of each
 * entry. Callers set the public fields and then call rebuildItems. Nothing changes on screen until
 * that call.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserCustom;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.entity.UserVerifications;
import com.dallatix.simplr.ui.profile.ProfileEditActivity;
import com.dallatix.simplr.ui.view.ClickableItemHolder;
import com.dallatix.simplr.ui.view.InfoRowView;
import com.dallatix.simplr.ui.view.StringPair;
import com.dallatix.simplr.ui.view.TextHolder;
import com.dallatix.simplr.ui.view.TextItemView;
import com.dallatix.simplr.ui.view.VerifyItemView;
import com.dallatix.simplr.util.VerifyType;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile Adapter.
 */
public final class ProfileInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds only TextHolder, ClickableItemHolder and StringPair objects, the three types getView
     * can draw.
     */
    private List<Object> items;

    /**
     * Read only inside rebuildItems, so changes take effect on the next rebuild.
     */
    public boolean showVerifications;
    public UserInfo userInfo;
    public UserProfile userProfile;


    public ProfileInfoAdapter(Context context) {
        this.context = context;
        // Starts empty, so the adapter shows nothing until rebuildItems runs.
        this.items = new ArrayList<>();
    }

    public void rebuildItems() {

        // The new list is built aside and swapped in at the end, so the adapter never serves a
        // half-built list.
        List<Object> list = new ArrayList<>();

        // user info : verification
        if (userInfo != null) {

            if (showVerifications) {
                UserVerifications verifications = userInfo.getVerifications();
                // The verification header and its prompts appear only for users who are not yet
                // verified.
                if (!verifications.isVerified()) {
                    list.add(new TextHolder(context.getString(R.string.profile_section_verification)));
                    // A value of 0 adds the education prompt. The real-name check below adds the
                    // card prompt in the same way, so either or both can appear.
                    if (verifications.getEdu() == 0) {
                        list.add(new ClickableItemHolder(VerifyType.EDU));
                    }
                    if (verifications.getRealName() == 0) {
                        list.add(new ClickableItemHolder(VerifyType.CARD));
                    }
                }
            }

            // The school section is added whenever userInfo is present, even when some of its
            // values are null.
            list.add(new TextHolder(context.getString(R.string.profile_section_school)));
            list.add(new StringPair(context.getString(R.string.profile_label_school), userInfo.getSchoolName()));
            list.add(new StringPair(context.getString(R.string.profile_label_department), userInfo.getDepartmentName()));
            // The grade number is suffixed with 年. For example, grade 2 gives "2年".
            list.add(new StringPair(context.getString(R.string.profile_label_grade), userInfo.getGrade() + "年"));

            String degree = null;
            // Maps the three known degree values to Chinese labels. Any other value leaves degree
            // null and still adds the row.
            switch (userInfo.getDegree()) {
                case Undergraduate:
                    degree = "本科";
                    break;
                case Master:
                    degree = "硕士";
                    break;
                case Doctor:
                    degree = "博士";
                    break;
            }
            list.add(new StringPair(context.getString(R.string.profile_label_degree), degree));
        }

        // user profile
        if (userProfile != null) {

            list.add(new TextHolder(context.getString(R.string.profile_section_personal)));

            // Size recorded after the header is added, so an unchanged size later means no
            // personal rows were added.
            int oldSize = list.size();

            // Text fields are shown only when non-null and non-empty. Height and weight below use
            // -1 as their absent value instead.
            if (userProfile.getMajor() != null && !userProfile.getMajor().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_major), userProfile.getMajor()));
            }

            if (userProfile.getBirthday() != null && !userProfile.getBirthday().equals("")) {
                // 生日
                String birthdayString = userProfile.getBirthday();
                // Expects a year-month-day string with two dashes. A value without them makes
                // indexOf return -1, and the substring call then throws.
                int split1 = birthdayString.indexOf("-");
                String year = birthdayString.substring(0, split1) + "年";
                int split2 = birthdayString.indexOf("-", split1 + 1);
                String month = year + birthdayString.substring(split1 + 1, split2) + "月";
                // Traced with "1995-03-07": split1 = 4 gives "1995年", split2 = 7 gives "1995年03月",
                // and the result is "1995年03月07日".
                birthdayString = month + birthdayString.substring(split2 + 1) + "日";
                list.add(new StringPair(context.getString(R.string.profile_label_birthday), birthdayString));

                // 星座
                String birthday = userProfile.getBirthday();
                split1 = birthday.indexOf("-");
                split2 = birthday.indexOf("-", split1 + 1);
                // Integer.valueOf accepts leading zeros, so "03" and "07" give m = 3 and d = 7 for
                // zodiacSign.
                int m = Integer.valueOf(birthday.substring(split1 + 1, split2));
                int d = Integer.valueOf(birthday.substring(split2 + 1));
                String sign = ProfileEditActivity.zodiacSign(m, d);
                // The returned sign gets 座 appended before it is stored as a row value.
                list.add(new StringPair(context.getString(R.string.profile_label_constellation), sign + "座"));
            }

            if (userProfile.getTitle() != null && !userProfile.getTitle().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_title), userProfile.getTitle()));
            }

            if (userProfile.getHometown() != null && !userProfile.getHometown().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_hometown), userProfile.getHometown()));
            }

            if (userProfile.getHeight() != -1) {
                list.add(new StringPair(context.getString(R.string.profile_label_height), userProfile.getHeight() + "cm"));
            }

            if (userProfile.getWeight() != -1) {
                list.add(new StringPair(context.getString(R.string.profile_label_weight), userProfile.getWeight() + "kg"));
            }

            if (userProfile.getLove() != null && !userProfile.getLove().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_love), userProfile.getLove()));
            }

            if (userProfile.getLookingFor() != null && !userProfile.getLookingFor().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_looking_for), userProfile.getLookingFor()));
            }

            if (userProfile.getContact() != null && !userProfile.getContact().equals("")) {
                list.add(new StringPair(context.getString(R.string.profile_label_contact), userProfile.getContact()));
            }

            // customs
            List<UserCustom> customs = userProfile.getCustoms();
            // Custom entries keep their own key as the label, and they follow the fixed fields in
            // list order.
            for (int i = 0; i < customs.size(); i++) {
                UserCustom custom = customs.get(i);
                list.add(new StringPair(custom.getKey(), custom.getValue()));
            }

            // drop the section header when the section has no rows
            if (list.size() == oldSize) {
                // With no personal rows, the last entry is the personal header just added, so
                // removing it drops the empty section.
                list.remove(list.size() - 1);
            }
        }

        this.items = list;
        // The list is swapped in before the refresh, so the widget reads the new rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Stays null only for an entry of an unexpected type.
        View res = null;

        Object item = items.get(i);

        // A fresh view is created for every entry, and the recycled view argument is not used.
        if (item instanceof TextHolder) {
            String text = ((TextHolder) item).text;
            res = TextItemView.createTextItemView(context, text);
        } else if (item instanceof ClickableItemHolder) {
            // Passes the prompt's item and its click listener to the verification row.
            res = VerifyItemView.createVerifyView(context, ((ClickableItemHolder) item).item,
                    ((ClickableItemHolder) item).clickListener);
        } else if (item instanceof StringPair) {
            // A label/value row draws first as the label and second as the value.
            res = InfoRowView.createInfoRow(context, ((StringPair) item).first, ((StringPair) item).second);
        }

        return res;
    }

}
