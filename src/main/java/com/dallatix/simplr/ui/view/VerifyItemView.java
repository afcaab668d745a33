/*
 * Builds a verification card from item_verify for a VerifyType. Value 0 gets the email artwork and
 * hint, and any other value gets the name card's. The button gets the caller's listener but starts
 * disabled. For values 0 and 1, a state request goes to VerificationService with a callback that
 * re-enables the button and labels it when the state arrives. For any other value no request is
 * made, so the button stays disabled.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.VerificationType;
import com.dallatix.simplr.util.VerifyType;

public final class VerifyItemView {
    public static View createVerifyView(final Context context, final VerifyType item, final View.OnClickListener listener) {
        View view = View.inflate(context, R.layout.item_verify, null);
        int bgDrawableId = 0;
        int textId = 0;
        switch (item.value) {
            case 0:
                bgDrawableId = R.drawable.background_card_email;
                textId = R.string.hint_not_verify_email;
                break;
            default:
                bgDrawableId = R.drawable.background_card_name;
                textId = R.string.hint_not_verify_name;
                break;
        }
        // Set the image, text and button
        ((ImageView) view.findViewById(R.id.iv_bg2)).setImageResource(bgDrawableId);
        ((TextView) view.findViewById(R.id.tv_description)).setText(textId);
        Button verifyButton = (Button) view.findViewById(R.id.btn_verify);
        verifyButton.setOnClickListener(listener);
        // The button stays disabled until the state callback runs, so a click cannot happen before
        // the current state has been loaded.
        verifyButton.setEnabled(false);

        switch (item.value) {
            case 0:
                // The context is cast to Activity for the callback's owner, so callers must pass
                // an Activity context or this throws ClassCastException.
                VerificationService.getInstance().requestVerificationState(VerificationType.Email, new EmailVerifyCallback((Activity) context, verifyButton, context));
                break;
            case 1:
                VerificationService.getInstance().requestVerificationState(VerificationType.Name, new NameVerifyCallback((Activity) context, verifyButton, context));
                break;
            default:
                break;
        }

        return view;
    }
}
