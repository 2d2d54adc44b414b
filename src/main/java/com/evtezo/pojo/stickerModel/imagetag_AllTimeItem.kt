/*
 * Holds one URL from the gallery JSON's allTime list.
 */
package com.evtezo.pojo.stickerModel

data class imagetag_AllTimeItem(val url: String? = null)
