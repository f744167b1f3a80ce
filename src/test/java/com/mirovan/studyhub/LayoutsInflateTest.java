/*
 * Checks under Robolectric that every generated view-binding class in two binding packages can
 * inflate its layout with the app theme. bindingClasses scans the class path, in folders or in
 * jars, for class files whose names end in Binding and returns their names sorted. The test loads
 * each class, calls its static inflate through reflection and collects every failure rather than
 * stopping at the first. The final check needs no failures and more than 400 inflations, so a scan
 * that finds nothing cannot pass.
 */
package com.mirovan.studyhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/** Every layout inflates through its view-binding class, so each bound view is there with its class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper gives the inflater the app theme, so theme attributes used in the
        // layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // A <fragment> nav host needs its activity; here it stands as a plain frame that keeps its id.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Returning null for every other tag lets the inflater build those views as usual.
                // An inflater takes only one factory, so this is set before any inflate.
                return "fragment".equals(name) ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // The older entry point has no parent and delegates here, so both paths treat
                // fragment tags alike.
                return onCreateView(null, name, context, attrs);
            }
        });
        // Each failure is kept with its class name, so a single assertion reports every broken
        // layout at once.
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        // The TreeSet gives a stable, sorted order, so the failure list reads the same on every
        // run.
        for (String name : bindingClasses("com.mirovan.studyhub.databinding", "com.gallelio.databinding")) {
            // A name that cannot be loaded throws out of the test here; it is not added to the
            // collected failures.
            Class<?> type = Class.forName(name);
            try {
                ViewBinding binding;
                try {
                    // A layout whose root is a merge tag generates only inflate(inflater, parent).
                    // That class has no one-argument overload, so the catch branch passes a
                    // throwaway frame as the parent.
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (binding.getRoot() == null) failed.add(name + ": no root");
                else inflated++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, and its cause is the
                // inflation error worth reporting.
                failed.add(name + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // This floor catches a scan that finds too few classes. 400 is a minimum, not an exact
        // count.
        assertTrue("bindings found: " + inflated, inflated > 400);
    }

    /** Names of the compiled binding classes in the given packages (read from the class path's folders or jars). */
    private static TreeSet<String> bindingClasses(String... packages) throws Exception {
        // The set drops a name that turns up both in a folder and in a jar.
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = LayoutsInflateTest.class.getClassLoader();
        for (String pkg : packages) {
            String path = pkg.replace('.', '/');
            // getResources yields one URL for each class-path root that holds this package
            // directory.
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    String[] files = new File(url.toURI()).list();
                    // list returns null when the path is not a readable directory, and such a root
                    // is skipped.
                    if (files == null) continue;
                    for (String f : files) {
                        // The substring cuts the six characters of ".class", so "FooBinding.class"
                        // becomes pkg + ".FooBinding".
                        if (f.endsWith("Binding.class")) names.add(pkg + "." + f.substring(0, f.length() - 6));
                    }
                } else if (url.getProtocol().equals("jar")) {
                    // A jar URL's path has the form "file:/dir/x.jar!/entry". Skipping the five
                    // characters of "file:" and cutting at "!" leaves "/dir/x.jar".
                    String jar = url.getPath().substring(5, url.getPath().indexOf('!'));
                    try (java.util.jar.JarFile jf = new java.util.jar.JarFile(jar)) {
                        // The filter keeps only entries directly in the package directory. Any
                        // further '/' after the package prefix marks a subpackage, and that entry
                        // is dropped.
                        jf.stream().map(e -> e.getName())
                                .filter(n -> n.startsWith(path + "/") && n.endsWith("Binding.class") && n.indexOf('/', path.length() + 1) < 0)
                                .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
                    }
                }
            }
        }
        return names;
    }
}
