package fonts.ui;

/**
 * The fragment component as the fragment injector: the same as its base's InjectableHost.
 */
public interface FragmentInjector extends InjectableHost {
}
