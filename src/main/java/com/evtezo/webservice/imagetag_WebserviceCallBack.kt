/*
 * Implementers receive a nullable, untyped response object through a single onResponse method.
 */
package com.evtezo.webservice

interface imagetag_WebserviceCallBack {

    fun onResponse(response: Any?)

}
