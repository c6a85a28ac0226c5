package app.purchase

import com.android.billingclient.api.ProductDetails

/**
 * Result of the ad-free product lookup for the upgrade screen. It exists once the lookup has
 * finished; [details] is null when the product was not found.
 */
class ProductDetailsResult(val details: ProductDetails?)
