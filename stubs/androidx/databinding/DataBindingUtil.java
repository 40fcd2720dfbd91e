// Stand-in for the data binding runtime (not served): inflates a layout and builds its binding class.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, layoutId, content.getChildAt(content.getChildCount() - 1));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(inflater.getContext(), layoutId, root);
    }

    // activity_main -> <package>.databinding.ActivityMainBinding, built with its (View root) constructor
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, int layoutId, View root) {
        // This stub finds the binding class by reflection from the layout's resource name, where
        // the data binding library uses its generated mapper; if no such class or constructor
        // exists, it throws RuntimeException.
        StringBuilder name = new StringBuilder(context.getPackageName()).append(".databinding.");
        for (String part : context.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        try {
            Class<?> cls = Class.forName(name.toString(), true, context.getClassLoader());
            return (T) cls.getConstructor(View.class).newInstance(root);
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + name, e);
        }
    }
}
