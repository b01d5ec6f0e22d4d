package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.analytics.AnalyticsProvider
import app.tracking.ScreenTracker

import com.tools.stylish.fonts.keyboardtheme.R

import java.util.Locale
import utils.ConnectivityChecker

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB
    val mBinding: VB
        get() = binding
    /** The dialog the screen shows now, if any. */
    var dialog: Dialog? = null
    // Shared preferences instance for managing app preferences
    lateinit var prefs: SharedPreferences

    abstract fun getLayoutId(): Int

    /**
     * Called from onResume and onConfigurationChanged so the bars stay hidden after returning to
     * the screen or rotating. API 30 and above use the insets controller; older versions use the
     * visibility flags.
     */
    fun setFullScreenMode() {
        // Draw behind the system bars and hide them
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

            windowInsetsController?.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            windowInsetsController?.apply {
                // A swipe from the edge shows the bars temporarily, and they hide again by
                // themselves.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.apply {
                var flags = systemUiVisibility
                flags = flags or View.SYSTEM_UI_FLAG_LOW_PROFILE
                flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
                flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE
                flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                systemUiVisibility = flags
            }
        }
    }


    /**
     * Hides the keyboard when a touch ends or moves outside the focused EditText; the event is
     * always passed on afterwards.
     */
    override fun dispatchTouchEvent(
        ev: MotionEvent,
    ): Boolean {
        val view = currentFocus

        if (view != null) {
            val isTouchUpOrMove = ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE
            // Check if the focused view is an EditText and exclude WebView inputs
            val isEditText = view is EditText
            // Focused views whose class is in android.webkit are left alone.
            val isWebViewInput = view.javaClass.name.startsWith("android.webkit.")

            if (isTouchUpOrMove && isEditText && !isWebViewInput) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)

                // Converts the raw screen point into the same coordinates as
                // left/top/right/bottom. Example: view on screen at x=100 with left=20 and
                // rawX=150 gives x=70, which is inside when 20 ≤ 70 ≤ right.
                val x = ev.rawX + view.left - location[0]
                val y = ev.rawY + view.top - location[1]

                // If the touch location is outside the EditText, hide the keyboard
                if ((x < view.left || x > view.right || y < view.top || y > view.bottom) && window != null) {
                    window.decorView
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev) // Continue with the touch event
    }

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun setupListeners() {
    }

    open fun observeViewModel() {
    }

    fun goBack() {
        finishWithAnimation()
    }

    /**
     * Final so every subclass gets the same setup; they customize through getLayoutId, initViews,
     * initData, setupListeners and observeViewModel, which run in that order after the layout is
     * bound.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize shared preferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The locale is applied before setContentView so the inflated layout picks up resources
        // for the chosen language.
        val languageCode = prefs.getString("KEY_LANGUAGE", "")
        // Apply the saved language configuration
        if (languageCode != null) {
            // An empty value, which is also what a missing key yields, means keep the device
            // locale, read from the system since an earlier pick replaced the process default.
            if (languageCode == "") {
                val config = Configuration()
                val defaultLocale = Resources.getSystem().configuration.locale
                Locale.setDefault(defaultLocale)
                config.locale = defaultLocale
                resources.updateConfiguration(
                    config,
                    resources.displayMetrics
                )
            } else if (!languageCode.equals("", ignoreCase = true)) {
                // A stored "vi" gives Locale("vi"), which also becomes the process-wide default
                // locale.
                val locale = Locale(languageCode)
                Locale.setDefault(locale)
                val config = Configuration()
                config.locale = locale
                resources.updateConfiguration(
                    config,
                    resources.displayMetrics
                )
            }
        }
        // Initialize view binding using the provided layout ID
        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)
        Log.d("BaseActivity", "onCreate: name Class: ${this::class.java.simpleName}")
        val name = this::class.java.simpleName

        AnalyticsProvider.get().logEvent(name, null)
        // The extra names the screen that opened this one; tracking is skipped when it is absent.
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
                ScreenTracker.trackScreenFrom(intent.getStringExtra("key_tracking_screen_from").toString(), this::class.java.simpleName)
        }

        // Set before the init hooks so layout bindings observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // Initialize views
        initViews()
        // Initialize data
        initData()
        // Set up listeners for view interactions
        setupListeners()
        observeViewModel()
    }

    // Returns the COUNT_OPEN_APP flag stored in the default preferences
    fun isCountOpenAppEnabled(): Boolean {
        // Reads the default preferences directly, so this also works before onCreate has set
        // prefs.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getBoolean("COUNT_OPEN_APP", false)
    }

    fun finishWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Chuyển sang Activity khác (giữ hiệu ứng trượt left)
     * @param targetActivity Class của Activity đích
     * @param bundle Bundle dữ liệu (nullable)
     */
    fun navigateTo(targetActivity: Class<*>?, bundle: Bundle?) {
        // A null bundle still attaches an empty Bundle.
        val intent = Intent(this, targetActivity)
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullScreenMode()
    }

    override fun onResume() {
        super.onResume()
        setFullScreenMode()
    }

    /**
     * Returns false when there is no active network.
     */
    fun isNetworkConnected(): Boolean = ConnectivityChecker.isConnected(this)
}
