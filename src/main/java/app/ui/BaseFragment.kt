/*
 * Inflates the layout named by getLayoutId through data binding, then, once the view exists, loads
 * the default shared preferences and runs the hooks initViews, setupListeners and initData in that
 * order. Both lifecycle methods are final, so subclasses customize only through these hooks;
 * unlike BaseActivity, listeners are set before data is loaded. navigateTo starts another activity
 * with a slide transition.
 */
package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.tools.stylish.fonts.keyboardtheme.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var prefs: SharedPreferences


    lateinit var binding: VB
    val mBinding: VB
        get() = binding
    abstract fun getLayoutId(): Int

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Initialize the binding variable using the layout ID from getLayoutId()
        val layoutId = getLayoutId()
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, layoutId, container, false
        )
        return binding.getRoot()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefs is only assigned here, so reading it before onViewCreated, for example in
        // getLayoutId, throws.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        initViews()
        setupListeners()
        initData()
    }

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun setupListeners() {
    }

    fun navigateTo(targetActivity: Class<*>?, bundle: Bundle?) {
        val intent = Intent(activity, targetActivity)
        // A null bundle becomes an empty one, so putExtras always gets a value.
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
        this.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

}
