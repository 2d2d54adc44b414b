package com.evtezo.pojo.stickerModel

/**
 * showingDate is a dd/MM/yyyy date or "all".
 */
data class DailyItem(val showingDate: String? = null, val url: String? = null, val caption: String? = null)
