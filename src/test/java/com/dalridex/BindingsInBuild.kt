package com.dalridex

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import app.databinding.LayoutNewsItemBindingImpl
import app.databinding.MainLayoutBinding
import app.databinding.NewsContentBindingImpl
import app.databinding.NewsDetailBinding
import app.databinding.NewsListBinding

/**
 * Until the app's mapper (com.dalridex.DataBinderMapperImpl, which names every layout) is in the
 * build, tests hand DataBindingUtil the bindings of the layouts that are: the main window and the
 * news screens. Drop this once the mapper builds.
 */
object BindingsInBuild {
    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = when (layoutId) {
                R.layout.activity_main -> MainLayoutBinding(component, view)
                R.layout.fragment_news -> NewsListBinding(component, view)
                R.layout.fragment_full_news -> NewsDetailBinding::class.java
                    .getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)
                R.layout.layout_news_item -> LayoutNewsItemBindingImpl(component, view)
                R.layout.layout_news_content -> NewsContentBindingImpl(component, view)
                else -> null
            }

            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int) = null
        })
    }
}
