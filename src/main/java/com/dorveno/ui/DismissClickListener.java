/*
 * Dialog button handler whose click, from any button, simply dismisses the dialog it is attached
 * to.
 */
package com.dorveno.ui;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final VpnNotSupportedDialog dialog;

	DismissClickListener(VpnNotSupportedDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
