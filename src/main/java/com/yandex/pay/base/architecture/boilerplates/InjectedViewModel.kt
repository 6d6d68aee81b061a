package com.yandex.pay.base.architecture.boilerplates

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.architecture.dagger.scopedComponent
import java.lang.reflect.ParameterizedType

/**
 * The fragment's view model, made by the assisted factory (the view model's nested Factory) that
 * one of the activity's root component subcomponents exposes. That subcomponent is kept in the
 * fragment's scope.
 */
inline fun <reified VM : ViewModel> Fragment.injectedViewModel(): Lazy<VM> =
    createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = { viewModelStore },
        factoryProducer = { injectedViewModelFactory(this, VM::class.java) },
    )

fun <VM : ViewModel> injectedViewModelFactory(fragment: Fragment, viewModelClass: Class<VM>): ViewModelProvider.Factory {
    val factoryClass = viewModelClass.declaredClasses.firstOrNull { IViewModelFactory::class.java.isAssignableFrom(it) }
        ?: error("${viewModelClass.simpleName} has no IViewModelFactory")
    val rootComponent = ComponentFinder.find(IActivityComponentHost::class.java, fragment).component
    val (componentFactoryMethod, viewModelFactoryMethod) = rootComponent.javaClass.interfaces.flatMap { it.methods.asList() }
        .filter { it.parameterCount == 0 && IComponentFactory::class.java.isAssignableFrom(it.returnType) }
        .firstNotNullOfOrNull { method ->
            componentClassOf(method.returnType)?.methods
                ?.firstOrNull { it.parameterCount == 0 && it.returnType == factoryClass }
                ?.let { method to it }
        }
        ?: error("No component provides ${factoryClass.name}")

    val injectedComponent: Any by scopedComponent(fragment) {
        (componentFactoryMethod.invoke(rootComponent) as IComponentFactory<*>).create()!!
    }
    @Suppress("UNCHECKED_CAST")
    val viewModelFactory = viewModelFactoryMethod.invoke(injectedComponent) as IViewModelFactory<VM>
    return ViewModelSavedStateFactory(fragment, fragment.arguments) { savedStateHandle ->
        when (viewModelFactory) {
            is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
            is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
        }
    }
}

/**
 * The component type T of a factory declared as IComponentFactory<T>.
 */
private fun componentClassOf(factoryType: Class<*>): Class<*>? =
    factoryType.genericInterfaces
        .filterIsInstance<ParameterizedType>()
        .firstOrNull { it.rawType == IComponentFactory::class.java }
        ?.actualTypeArguments?.firstOrNull() as? Class<*>

