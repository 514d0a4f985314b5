/*
 * Checks the app's generated data-binding mapper. Each layout must inflate to the expected binding
 * class with every view field set, setContentView must bind an activity's content, and a root
 * whose tag names another layout must be refused. The layout list comes from asking the mapper
 * about each R.layout name's root tag, so only layouts the mapper knows are tried.
 */
package com.jallenia.accelerator

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.yyshouyoujsq.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/** Every screen's layout binds through the app's mapper, as the screens inflate them. */
@RunWith(AppRunner::class)
class DataBindingTest {
    private val mapper = DataBinderMapperImpl()
    /**
     * A bare Activity built and set up by Robolectric, used only as an inflater and as a content
     * host.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The app's layouts that the mapper knows by their root tag, by name. */
    private val layouts = R.layout::class.java.fields
        .filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        .associate { it.name to it.getInt(null) }

    @Test
    fun eachLayoutInflatesToItsBindingWithEveryViewBound() {
        // The mapper knows 40 layouts, so adding or removing a bound layout changes this count.
        assertEquals(40, layouts.size)
        for ((name, id) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, null, false)
            // Turns the layout name into its binding class name; for example, activity_main
            // becomes ActivityMainBindingImpl.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, className, binding.javaClass.simpleName)
            // Calling bind on a root that is already bound must hand back the same binding, not a
            // new one.
            assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
            // The view fields are declared on the generated abstract binding, which is the Impl's
            // superclass. Static fields and fields that are not views are skipped.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || !View::class.java.isAssignableFrom(field.type)) continue
                val view = field.get(binding)
                assertNotNull("$name.${field.name}", view)
                assertTrue("$name.${field.name}", field.type.isInstance(view))
            }
        }
    }

    @Test
    fun setContentViewBindsTheActivityContent() {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, R.layout.activity_main)
        assertEquals("ActivityMainBindingImpl", binding.javaClass.simpleName)
        assertSame(binding.root, activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
    }

    @Test
    fun aRootWithAnotherTagIsRefused() {
        val root = activity.layoutInflater.inflate(R.layout.activity_wx, null)
        root.tag = "layout/activity_empty_0"
        // runCatching keeps the exception so its message can be compared; if nothing is thrown,
        // the null message fails the assertion.
        val error = runCatching { mapper.getDataBinder(null, root, R.layout.activity_wx) }.exceptionOrNull()
        assertEquals("The tag for activity_wx is invalid. Received: layout/activity_empty_0", error?.message)
    }
}
