/*
 * Receives the reply to a file upload and takes no action: neither the body nor an error changes
 * any local state.
 */
package com.velnora.clockme_in.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class UploadAckObserver : Observer<ResponseBody> {
    override fun onNext(jsonObject: ResponseBody) {
    }

    override fun onError(e: Throwable) {
        val more = e.toString()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }


}
