package com.norretix.uporder.passwordmanager.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request body asking the vendor server for a company's encrypted admin password.
 */
data class GetEncryptStore(
    @get:JsonProperty("CompanyID")
    val companyId: String
)
