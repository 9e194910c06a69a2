/*
 * Holds a service UUID and a characteristic UUID as an immutable pair that implements
 * CharacteristicAddress. Two instances are equal when both UUIDs match as judged by s_2.c, and the
 * hash is built from the same two fields.
 */
package app.concurrent;

import java.util.UUID;

import fe.s_2;

public final class LazyCharacteristic implements CharacteristicAddress {
    private final UUID serviceUuid;
    private final UUID characteristicUuid;

    public LazyCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        // s_2.h is given each argument together with its parameter name before any field is
        // assigned.
        s_2.h(serviceUuid, "serviceUuid");
        s_2.h(characteristicUuid, "characteristicUuid");
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return this.characteristicUuid;
    }

    @Override
    public UUID getServiceUuid() {
        return this.serviceUuid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another LazyCharacteristic can be equal here, so an object of a different
        // CharacteristicAddress type with the same UUIDs is not.
        if (!(obj instanceof LazyCharacteristic)) {
            return false;
        }
        LazyCharacteristic lazyCharacteristic = (LazyCharacteristic) obj;
        if (!s_2.c(getServiceUuid(), lazyCharacteristic.getServiceUuid()) || !s_2.c(getCharacteristicUuid(), lazyCharacteristic.getCharacteristicUuid())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of the two UUID hashes, over the same two fields
        // that equals compares.
        return (getServiceUuid().hashCode() * 31) + getCharacteristicUuid().hashCode();
    }

    @Override
    public String toString() {
        UUID serviceUuid2 = getServiceUuid();
        UUID characteristicUuid2 = getCharacteristicUuid();
        return "LazyCharacteristic(serviceUuid=" + serviceUuid2 + ", characteristicUuid=" + characteristicUuid2 + ")";
    }
}
