// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass, written from its callers: of(Class)
// gives the Kotlin class reference of a Java class as a KClassRef and TypeRef. Every call hands on
// to kotlin-stdlib's own reference; equal classes give equal references, and
// JvmClassMappingKt.getJavaClass gives the Java class back.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs {
    public static KClassRef of(Class type) {
        KClass ref = Reflection.getOrCreateKotlinClass(type);
        return (KClassRef) Proxy.newProxyInstance(ClassRefs.class.getClassLoader(),
                new Class[] {KClassRef.class, ClassBasedDeclarationContainer.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            return args[0] instanceof KClass
                                    && kotlin.jvm.JvmClassMappingKt.getJavaObjectType(ref)
                                    == kotlin.jvm.JvmClassMappingKt.getJavaObjectType((KClass) args[0]);
                        case "hashCode":
                            return ref.hashCode();
                        default:
                            try {
                                return method.invoke(ref, args);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                    }
                });
    }
}
