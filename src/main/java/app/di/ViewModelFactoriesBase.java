package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

/**
 * The view-model component as HiltViewModelFactory reaches it: the map from view-model class name
 * to provider that ViewModelComponentImpl builds.
 */
public abstract class ViewModelFactoriesBase implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {

  public abstract Map<String, Provider<ViewModel>> viewModelFactories();

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelFactories();
  }
}
