package cubeinjection;

import com.dalridex.fragments.myCubeFragment.MyLibraryFragment;

/**
 * HiltMyLibraryFragment casts its component to this to fill MyLibraryFragment's fields.
 */
public interface MyLibraryFragment_GeneratedInjector {
    void inject(MyLibraryFragment myLibraryFragment);
}
