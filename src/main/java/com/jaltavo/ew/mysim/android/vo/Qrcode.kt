/*
 * Holds one QR code record read from JSON. It ties an order, its detail and reference, and the
 * customer to an ICCID, SMDP and code, plus the network, end date and remaining balance.
 */
package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

data class Qrcode(
    val id:String, //二维码id
    /** 订单ID. */
    @SerializedName("id_order")
    val idOrder: String?,

    /** 订单详情id. */
    @SerializedName("order_detail")
    val orderDetail: String?,

    /** 订单单号. */
    @SerializedName("reference")
    val reference: String?,

    /** 用户id. */
    @SerializedName("id_customer")
    val idCustomer: String?,

    /** sim/esim. */
    @SerializedName("sim_esim")
    val simEsim: String?,

    /** ICCID. */
    @SerializedName("iccid")
    val iccid: String?,

    /** SMdp. */
    @SerializedName("smdp")
    val smdp: String?,

    /** code. */
    @SerializedName("code")
    val code: String?,

    /** 结束时间. */
    @SerializedName("end_date")
    val endDate: String?,

    /** 运营商. */
    @SerializedName("network")
    val network: String?,

    /** 剩余多少. */
    @SerializedName("balance")
    val balance: String?

)
