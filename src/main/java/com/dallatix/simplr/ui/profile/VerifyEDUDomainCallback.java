/*
 * Fills the domain spinner once the university's email domains arrive, then enables the spinner,
 * the send button and the email input. When the screen was opened with EXTRA_FILLED_BEFORE, it
 * also restores the last account and domain.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.handler.GetEmailDomainHandler;

import java.util.List;

final class VerifyEDUDomainCallback extends GetEmailDomainHandler {

    final VerifyEDUActivity activity;

    VerifyEDUDomainCallback(VerifyEDUActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmailDomainsLoaded(String university, List<String> domains) {
        this.activity.domainAdapter.names = domains;
        this.activity.domainAdapter.notifyDataSetChanged();
        this.activity.domainSpinner.setEnabled(true);
        this.activity.sendButton.setEnabled(true);
        this.activity.emailInput.setEnabled(true);
        // Both values come from the current user's preferences, stored under the last-verify keys.
        if (this.activity.getIntent().getBooleanExtra("com.dallatix.simplr.EXTRA_FILLED_BEFORE", false)) {
            // restore the account and domain of the last verification attempt
            this.activity.emailInput.setText(VerificationService.getInstance().store.getCurUserPrefDao()
                    .getString("verification_service_last_verify_email_email"));
            final String lastDomain = VerificationService.getInstance().store.getCurUserPrefDao()
                    .getString("verification_service_last_verify_email_domain");
            // indexOf gives -1 when the stored domain is not in the newly loaded list.
            this.activity.domainSpinner.setSelection(this.activity.domainAdapter.names.indexOf(lastDomain));
        }
        // The base handler runs last, after the views are enabled and restored.
        super.onEmailDomainsLoaded(university, domains);
    }
}
