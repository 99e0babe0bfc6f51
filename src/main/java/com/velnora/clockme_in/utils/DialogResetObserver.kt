/*
 * Clears pending attachment state after any server reply. It passes an empty string to
 * setFileNames on a fresh AddCheckInDialogAdvanced and empties
 * SaveImageFromCamera.selectedImagePaths; the error path clears nothing.
 */
package com.velnora.clockme_in.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class DialogResetObserver() : Observer<ResponseBody> {

    override fun onNext(jsonObject: ResponseBody) {
        try {

            val addCheckInDialogAdvanced = AddCheckInDialogAdvanced()
            addCheckInDialogAdvanced.setFileNames("")

            // The list is reached through the class name, so it is shared, and clearing it affects
            // every later reader.
            SaveImageFromCamera.selectedImagePaths.clear()

        } catch (e: Exception) {
        }
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }


}
