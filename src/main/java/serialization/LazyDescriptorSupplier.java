/*
 * Returns a value from invoke that depends on the kind fixed at construction, so one class can
 * serve as several Function0 callbacks built over a single PluginGeneratedSerialDescriptor.
 */
package serialization;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class LazyDescriptorSupplier implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public LazyDescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 have their own branches; any other value, 2 for example, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                return this.descriptor.b.b();
            case 1:
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // Builds its result from a new empty list on every call, without using the
                // descriptor.
                return Platform_commonKt.a(new ArrayList(0));
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // Forces the Lazy field j, whose value must be a SerialDescriptor array or the
                // cast throws ClassCastException.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) ((Lazy) pluginGeneratedSerialDescriptor.j).getValue());
        }
    }
}
