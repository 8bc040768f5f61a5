/*
 * Base activity: onCreate inflates the subclass's view binding, sets its root as the content view,
 * gets the view model of the subclass's class from a provider scoped to this activity, and then
 * calls init. Subclasses supply the binding, the view model class, the loading view and the init
 * body.
 */
package cn.ralronia.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.ralronia.core.common.ILoading

abstract class BasicVMActivity<T : ViewBinding, VM : BasicViewModel> : AppCompatActivity() {

    lateinit var binding: T

    lateinit var viewModel: VM

    /**
     * Created on the first loading call, so screens that never load build no dialog view.
     */
    protected val loading: ILoading by lazy { getLoadingView() }

    abstract fun bindingView(): T

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLoadingView(): ILoading

    abstract fun init(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingView()
        setContentView(binding.root)
        // binding and viewModel are lateinit, so init runs last; reading either of them before
        // onCreate has set it throws.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        init(savedInstanceState)
    }

    /**
     * Lays the content out under a transparent status bar.
     */
    fun applySinking() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
