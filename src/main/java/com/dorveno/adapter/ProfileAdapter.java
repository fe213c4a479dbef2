/*
 * Feeds the stored VPN profiles to a spinner. The framework's simple spinner layouts build both
 * the closed row and the drop-down rows, and each path then replaces the row's text with the
 * profile's name.
 */
package com.dorveno.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.strongswan.android.data.VpnProfile;

/** Spinner adapter over the stored VPN profiles, one row per profile showing its name. */
public class ProfileAdapter extends ArrayAdapter<VpnProfile> {

    /**
     * The root of both built-in layouts is a TextView, and showName's cast depends on that.
     */
    public ProfileAdapter(Context context, List<VpnProfile> profiles) {
        super(context, android.R.layout.simple_spinner_item, profiles);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getDropDownView(position, convertView, parent));
    }

    /**
     * Overwrites the text the superclass set from the item's toString(). Every row therefore reads
     * as the profile's name, for example "Frankfurt".
     */
    private View showName(int position, View row) {
        ((TextView) row).setText(getItem(position).name);
        return row;
    }
}
