package com.landanor.velberel

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import com.bugsnag.android.Bugsnag
import app.billing.AppStartupTask
import app.billing.BillingManager
import app.billing.BillingStatusLauncher
import app.billing.MobileAdsInitializer
import app.billing.UpgradeStatus
import app.chart.ChartMigration
import app.dialog2.LogSink
import app.dialog2.LoggerFacade
import app.velberel.ui.GradientColor
import com.landanor.velberel.model.db.VelberelDatabase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import scheduling.AppActionRunnable

/**
 * Process-wide services: the Room database, billing, usage statistics and the ad state. On
 * start it seeds the palettes and sample charts (once each), initialises the ads SDK and checks the
 * billing status.
 */
class VelberelApplication : Application() {
    lateinit var database: VelberelDatabase
    lateinit var billing: BillingManager
    lateinit var usageStats: UsageStats
    lateinit var upgradeObservers: UpgradeObservers

    /** Loaded rewarded ads by ad unit id. */
    @JvmField
    val rewardedAds: MutableMap<String, Any> = ConcurrentHashMap()

    /** Background executor of ad loads. */
    @JvmField
    val adExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Gate of ad loads: holds them until the ads SDK has been initialised (MobileAdsInitializer
     * releases it once), then posts them to the main thread.
     */
    @JvmField
    val gradientColor: GradientColor = GradientColor().apply {
        value = Handler(Looper.getMainLooper())
        pending = ArrayList<Runnable>()
        pendingCount = 1
    }

    /** Application-lifetime coroutines (seeding, ads and billing start-up). */
    @JvmField
    val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        // Error reporting: breadcrumbs and handled exceptions of the logging facade go to Bugsnag.
        Bugsnag.start(this)
        LoggerFacade.delegate = LogSink.bugsnag
        database = Room.databaseBuilder(this, VelberelDatabase::class.java, DATABASE_NAME)
            .addMigrations(
                ChartMigration.MIGRATION_1_2,
                ChartMigration.MIGRATION_2_3,
                ChartMigration.MIGRATION_3_4,
                ChartMigration.MIGRATION_4_5,
                ChartMigration.MIGRATION_5_6,
                ChartMigration.MIGRATION_6_7,
                ChartMigration.MIGRATION_7_8,
                ChartMigration.MIGRATION_8_9,
                ChartMigration.MIGRATION_9_10,
            )
            .build()
        usageStats = UsageStats(getSharedPreferences(PREFERENCES, MODE_PRIVATE))
        billing = BillingManager(this)
        upgradeObservers = UpgradeObservers(billing)

        applicationScope.launch {
            AppStartupTask(this@VelberelApplication).run()
        }
        applicationScope.launch(Dispatchers.IO) {
            MobileAdsInitializer(this@VelberelApplication, null).invokeSuspend(Unit)
        }
        applicationScope.launch {
            BillingStatusLauncher(billing).run()
        }
    }

    /** Loads a rewarded ad for the unit once the ads SDK is ready. */
    fun loadAd(adUnitId: String) {
        gradientColor.runOrEnqueue(AppActionRunnable(20, this, adUnitId))
    }

    companion object {
        const val DATABASE_NAME = "velberel.db"
        const val PREFERENCES = "velberel"
    }
}

/**
 * Chart-open statistics kept in the "velberel" preferences (chartOpenCount, firstEverOpenTime);
 * the review prompt reads them as useCount and firstUseTime.
 */
class UsageStats(@JvmField val prefs: SharedPreferences) {
    @JvmField
    var chartOpenCount: Int = prefs.getInt("chartOpenCount", 0)

    @JvmField
    val firstEverOpenTime: Long = prefs.getLong("firstEverOpenTime", System.currentTimeMillis())

    val useCount: Int
        get() = chartOpenCount

    val firstUseTime: Long
        get() = firstEverOpenTime
}

/**
 * Observers of the upgrade status: each ad gate's observer (b5.x_2 kinds 13/14, which take the
 * status in onUpgradeStatus) gets every status change while the gate's activity lives.
 */
class UpgradeObservers(private val billing: BillingManager) {
    fun a(observer: b5.x_2) {
        val gate = observer.target as app.ads.AdGate
        billing.purchaseState.observe(gate.activity, Observer<Any?> { observer.onUpgradeStatus(it as UpgradeStatus?) })
    }
}
