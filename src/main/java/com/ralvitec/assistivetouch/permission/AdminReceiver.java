package com.ralvitec.assistivetouch.permission;

import android.app.admin.DeviceAdminReceiver;

/**
 * The device admin component that the device admin slide asks the user to enable.
 */
public class AdminReceiver extends DeviceAdminReceiver {
}
