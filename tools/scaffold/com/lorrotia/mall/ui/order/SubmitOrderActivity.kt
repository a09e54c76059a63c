package com.lorrotia.mall.ui.order

import androidx.appcompat.app.AppCompatActivity

/**
 * Build scaffold, not the app: stands in for the real SubmitOrderActivity only while that file is
 * still in the pom's exclude list, so the cart that opens it compiles. The real file, once included,
 * is copied over it.
 */
open class SubmitOrderActivity : AppCompatActivity()
