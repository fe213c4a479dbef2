/*
 * Non-cancelable alert fragment that shows a caller-chosen message under the VPN-not-supported
 * title, with an OK button that closes it.
 */
package com.dorveno.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.dorveno.R;

public final class VpnNotSupportedDialog extends DialogFragment {
	/**
	 * The message id travels in the fragment arguments rather than a field, so onCreateDialog can
	 * still read it after the fragment is recreated.
	 */
	public static void showErrorDialog(Activity activity, int messageId) {
		Bundle arguments = new Bundle();
		arguments.putInt("VpnNotSupportedError.MessageId", messageId);
		VpnNotSupportedDialog dialog = new VpnNotSupportedDialog();
		dialog.setArguments(arguments);
		dialog.show(activity.getFragmentManager(), "Dialog");
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		int messageId = this.getArguments().getInt("VpnNotSupportedError.MessageId");
		return (new AlertDialog.Builder(this.getActivity())).setTitle(R.string.vpn_not_supported_title).setMessage(messageId).setCancelable(false).setPositiveButton(android.R.string.ok, new DismissClickListener(this)).create();
	}
}
