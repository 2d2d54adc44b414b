package com.evtezo.pojo.stickerModel

/**
 * The gallery JSON that SplashActivity caches as "sticker_packs".
 */
data class StickerModelResponse(
    val daily: ArrayList<DailyItem> = ArrayList(),
    val allTime: ArrayList<imagetag_AllTimeItem> = ArrayList(),
    val frames: ArrayList<String> = ArrayList()
)
