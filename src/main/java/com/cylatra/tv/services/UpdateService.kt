/*
 * Fetches the update config on the IO thread and maps it to one of three status codes by comparing
 * its minimum version codes with this build's version code.
 */
package com.cylatra.tv.services

import com.cylatra.tv.util.subscribeOnIoThread
import io.reactivex.Single

class UpdateService(private val configService: ConfigService) {

    companion object {
        const val STATUS_UP_TO_DATE = 0
        const val STATUS_UPDATE_AVAILABLE = 1
        const val STATUS_UPDATE_MANDATORY = 2
    }

    fun getUpdateStatus(): Single<Int> {
        return configService.updateConfig
            .subscribeOnIoThread()
            .map {
                // 98 is the version code of this build
                when {
                    // Checked first, so a config whose mandatory minimum exceeds 98 reports
                    // mandatory even when minVersionCode is also higher.
                    it.minVersionCodeMandatory > 98 -> STATUS_UPDATE_MANDATORY
                    it.minVersionCode > 98 -> STATUS_UPDATE_AVAILABLE
                    else -> STATUS_UP_TO_DATE
                }
            }
    }

}
