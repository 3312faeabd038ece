/*
 * A Boolean-taking callback that asks for the camera permission or starts the picker. If CAMERA is
 * already granted, it launches pickerLauncher with the captured uri. Otherwise it launches
 * permissionLauncher with the CAMERA permission string. Both branches behave the same, and the
 * Boolean argument never affects the outcome.
 */
package com.teldavia.kyc.screen.compose.bottomsheet;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CameraPermissionAction implements Function1 {

    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final Uri uri;
    public final ManagedActivityResultLauncher pickerLauncher;
    public final int branch;

    public CameraPermissionAction(final Context context, final ManagedActivityResultLauncher permissionLauncher, final Uri uri, final ManagedActivityResultLauncher pickerLauncher, final int branch) {
        this.branch = branch;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.uri = uri;
        this.pickerLauncher = pickerLauncher;
    }

    @Override
    public final Object invoke(final Object arg0) {
        ((Boolean)arg0).booleanValue();
        switch (this.branch) {
            case 0 -> {
                // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result counts as
                // not granted.
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0) {
                    final Uri uri = this.uri;
                    // With the permission granted but uri null, nothing is launched and no
                    // permission request is made.
                    if (uri != null) {
                        this.pickerLauncher.launch(uri);
                    }
                } else {
                    // Only the permission request starts here; the picker is not launched
                    // afterwards by this code.
                    this.permissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            // Reached for every branch except 0, and identical to it.
            default -> {
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0) {
                    final Uri uri = this.uri;
                    if (uri != null) {
                        this.pickerLauncher.launch(uri);
                    }
                } else {
                    this.permissionLauncher.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
