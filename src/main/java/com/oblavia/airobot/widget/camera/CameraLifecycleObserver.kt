/*
 * Binds a CameraView to an activity's lifecycle. The view receives the activity on start, asks for
 * the camera permission on each resume, pauses on pause and closes the camera on destroy. onStart
 * runs before onResume in the lifecycle, so the view already has its context when it resumes.
 */
package com.oblavia.airobot.widget.camera

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class CameraLifecycleObserver(val context: Activity, val cameraView: CameraView) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        cameraView.setContext(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The request repeats on every resume. The view resumes only when all requested
        // permissions are granted, and a denial leaves it paused.
        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        cameraView.resume()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {

                }
            })
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cameraView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cameraView.closeCamera()
    }
}
