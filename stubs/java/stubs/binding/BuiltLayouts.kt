package stubs.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.databinding.FragmentSupportBinding
import app.databinding.MainLayoutBinding
import app.databinding.PreOrderButtonSupportBinding
import app.databinding.SupportHistoryItemBinding
import app.databinding.SupportSearchBinding
import app.databinding.SupportTopicFragmentBindingImpl
import app.databinding.SupportTopicItemBinding2
import app.databinding.SupportTopicsListBindingImpl
import com.dalridex.R

/**
 * Stands in for com.dalridex.DataBinderMapperImpl while it is not in the build: maps the layouts
 * whose binding classes compile (the main window and the support screens) the same way.
 */
object BuiltLayouts : DataBinderMapper() {
    private val bindings = mapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>(
        R.layout.activity_main to ::MainLayoutBinding,
        R.layout.fragment_support to ::FragmentSupportBinding,
        R.layout.fragment_all_support_topics to ::SupportTopicsListBindingImpl,
        R.layout.fragment_support_search_support_topics to ::SupportSearchBinding,
        R.layout.fragment_support_topic to ::SupportTopicFragmentBindingImpl,
        R.layout.layout_get_your_system to { c, v ->
            PreOrderButtonSupportBinding::class.java.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(c, v)
        },
        R.layout.layout_support_topic_item to ::SupportTopicItemBinding2,
        R.layout.layout_recently_searched_support_topic_item to ::SupportHistoryItemBinding,
    )

    /** Adds this mapper to the registry DataBindingUtil uses. */
    fun register() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        bindings[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
