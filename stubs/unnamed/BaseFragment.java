// Stand-in for the AndroidX Fragment, written from its callers.
// A fragment kept by a tb0 manager in a container view of its activity. moveToState walks it
// through attach, create, view creation (the layout given to the constructor, inflated into the
// container), start, resume and back down, moving its own lifecycle and the view lifecycle owner's
// with it; the steps' bodies are the first-commit DeferredFragmentAction codes (19 view created,
// 6 resume, 2 pause, 11 view destroyed are the player fragment's own).
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

/**
 * Runs a fragment's lifecycle by hand, one state step at a time with matching child-manager moves,
 * and serves its context, view and view models from its host; restore rebuilds a fragment by
 * reflection and wraps any failure in IllegalStateException, where AndroidX throws
 * Fragment.InstantiationException.
 */
public abstract class BaseFragment extends db0 implements LifecycleOwner, ViewModelStoreProvider, TaskResult {
    public final int layoutId;
    public String who = UUID.randomUUID().toString();
    public String tag;
    public int containerId;
    public int state = -1;
    public boolean called;
    public View view;
    public FragmentHost host;
    public fb0 G;
    public tb0 manager;
    public final tb0 childFragmentManager = new tb0(null, this);
    public final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
    public LazyViewModelOwner viewLifecycleOwner;
    public Bundle savedFragmentState;
    public Bundle savedViewState;
    public Bundle defaultArgs;
    public ViewModelStore defaultFactory;
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    private void step(int code) {
        new DeferredFragmentAction(this, (byte) code).run();
    }

    public final void moveToState(int target) {
        while (this.state < target) {
            switch (this.state) {
                case -1:
                    this.G = this.manager.parent != null ? this.manager.parent.G : this.manager.hostCallbacks;
                    this.host = this.G;
                    this.childFragmentManager.hostCallbacks = this.G;
                    this.state = 0;
                    step(23);
                    break;
                case 0:
                    this.state = 1;
                    step(12);
                    step(13);
                    break;
                case 1:
                    createView();
                    this.state = 2;
                    break;
                case 2:
                case 3:
                    step(20);
                    step(18);
                    if (this.view != null) {
                        step(16);
                    }
                    this.state = 4;
                    this.childFragmentManager.v(4);
                    break;
                case 4:
                    this.state = 5;
                    step(4);
                    step(21);
                    if (this.view != null) {
                        step(22);
                    }
                    this.childFragmentManager.v(5);
                    break;
                default:
                    this.state = 7;
                    step(6);
                    step(7);
                    if (this.view != null) {
                        step(8);
                    }
                    this.childFragmentManager.v(7);
                    break;
            }
        }
        while (this.state > target) {
            switch (this.state) {
                case 7:
                case 6:
                    this.childFragmentManager.v(5);
                    if (this.view != null) {
                        step(24);
                    }
                    step(1);
                    this.state = 5;
                    step(2);
                    break;
                case 5:
                    this.childFragmentManager.v(4);
                    if (this.view != null) {
                        step(0);
                    }
                    step(10);
                    this.state = 4;
                    step(5);
                    break;
                case 4:
                case 3:
                case 2:
                    this.childFragmentManager.v(1);
                    if (this.view != null) {
                        step(9);
                    }
                    this.state = 1;
                    step(11);
                    if (this.view != null && this.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) this.view.getParent()).removeView(this.view);
                    }
                    this.view = null;
                    this.V = null;
                    this.viewLifecycleOwner = null;
                    break;
                case 1:
                    this.childFragmentManager.v(-1);
                    step(3);
                    this.state = 0;
                    step(15);
                    HostActivity activity = this.host == null ? null : this.host.activity;
                    if (activity == null || !activity.isChangingConfigurations()) {
                        this.viewModelStore.clear();
                    }
                    break;
                default:
                    this.state = -1;
                    step(17);
                    this.G = null;
                    this.host = null;
                    break;
            }
        }
    }

    private void createView() {
        ViewGroup container = this.manager.container(this.containerId);
        View created = this.layoutId != 0 ? LayoutInflater.from(requireContext()).inflate(this.layoutId, container, false) : null;
        if (created == null) {
            return;
        }
        this.view = created;
        this.V = created;
        this.viewLifecycleOwner = new LazyViewModelOwner(this, new SavedStateRegistry(), new DeferredFragmentAction(this, (byte) 14));
        this.viewLifecycleOwner.ensureInitialized();
        if (container != null) {
            container.addView(created);
        }
        step(19);
    }

    @Override
    public final void b() {
        if (this.manager != null) {
            this.manager.handler.post(this.manager.execTask);
        }
    }

    public final Bundle saveState() {
        Bundle saved = new Bundle();
        saved.putString("class", getClass().getName());
        saved.putString("who", this.who);
        saved.putString("tag", this.tag);
        saved.putInt("id", this.containerId);
        saved.putBundle("args", this.defaultArgs);
        Bundle state = new Bundle();
        if (!this.childFragmentManager.added.isEmpty()) {
            state.putBundle("childFragmentManager", this.childFragmentManager.save());
        }
        saved.putBundle("state", state);
        return saved;
    }

    public static BaseFragment restore(Bundle saved) {
        try {
            BaseFragment fragment = (BaseFragment) Class.forName(saved.getString("class")).getConstructor().newInstance();
            fragment.who = saved.getString("who");
            fragment.tag = saved.getString("tag");
            fragment.containerId = saved.getInt("id");
            fragment.defaultArgs = saved.getBundle("args");
            fragment.savedFragmentState = saved.getBundle("state");
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + saved.getString("class"), e);
        }
    }

    public final Context getContext() {
        return this.host == null ? null : this.host.activity;
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final HostActivity getActivity() {
        return this.host == null ? null : this.host.activity;
    }

    public final HostActivity getHostActivity() {
        return getActivity();
    }

    public final HostActivity hostActivity() {
        return getActivity();
    }

    public final HostActivity requireActivity() {
        HostActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final View requireView() {
        if (this.view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return this.view;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final LazyViewModelOwner getViewLifecycleOwner() {
        if (this.viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return this.viewLifecycleOwner;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.fragmentLifecycle;
    }

    /**
     * Returns this fragment's own store even when no manager holds the fragment, unlike AndroidX,
     * which throws IllegalStateException for a detached fragment.
     */
    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    public final ViewModelStore getDefaultViewModelProviderFactory() {
        if (this.defaultFactory == null) {
            this.defaultFactory = new ViewModelFactory(application(), this, this.defaultArgs);
        }
        return this.defaultFactory;
    }

    /**
     * Only the application goes into these extras; AndroidX also adds the fragment as the
     * saved-state registry owner and the view-model store owner, and adds its arguments when there
     * are any.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = new CreationExtras();
        Application application = application();
        if (application != null) {
            extras.extras.put(ViewModelKeys.APPLICATION_KEY, application);
        }
        return extras;
    }

    private Application application() {
        HostActivity activity = getActivity();
        return activity == null ? null : activity.getApplication();
    }
}
