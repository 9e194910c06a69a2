#!/usr/bin/env bash
# Does the Android build's part that Maven has no plugin for, in generate-sources:
# - unpacks every AAR (copied by maven-dependency-plugin into target/aar) and puts its classes
#   into target/classes, and those of the test AARs into target/test-aar-classes;
# - compiles src/main/res and the AARs' res/ with Debian's aapt into target/resources.ap_,
#   generating R.java for com.dalridex and for every library package;
# - writes the test_config.properties through which Robolectric finds that resource package.
# aapt (version 1, framework of API 29) cannot read some entries of newer libraries; only those
# library entries are left out of its input (see filter_res), never the app's own.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-aar-classes" "$T/aar-res" "$T/aar-stamps" "$T/generated-sources/r"

# Kotlin finds top-level functions through META-INF/*.kotlin_module; several AARs name theirs
# alike (core_release ...), so each is kept under its AAR's name.
unpack_classes() { # $1 unpacked AAR dir, $2 destination
  local jar module
  mkdir -p "$2/META-INF"
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$2" -x 'META-INF/*.kotlin_module'
    for module in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
      unzip -p "$jar" "$module" > "$2/META-INF/$(basename "$1")-$(basename "$module")"
    done
  done
  return 0
}

# Copies a library's res/ without what aapt 1 cannot parse: folders for API 30 and later,
# android:lStar (API 31), <macro> entries and formats restated on framework attributes; the
# short <id/> tag is written in the <item type="id"/> form that aapt 1 reads, and an id used
# before the line that declares it is declared where it is used.
filter_res() { # $1 source res, $2 destination
  local dir name
  rm -rf "$2"
  mkdir -p "$2"
  for dir in "$1"/*/; do
    name=$(basename "$dir")
    if [[ "$name" =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
    cp -r "$dir" "$2/$name"
  done
  find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr name="android:lStar"[^>]*/>##g' \
    -e 's#android:lStar="[^"]*"##g' \
    -e 's#<macro [^>]*>[^<]*</macro>##g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#"@id/#"@+id/#g'
}

packages=()
res_args=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -e "$T/aar-stamps/$name" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    [ -d "$dir/res" ] && filter_res "$dir/res" "$T/aar-res/$name"
    touch "$T/aar-stamps/$name"
  fi
  [ -d "$T/aar-res/$name" ] && res_args+=(-S "$T/aar-res/$name")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$T"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  dir="$T/aar-unpacked/test-$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  unpack_classes "$dir" "$T/test-aar-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.dalridex' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
# core reads ColorStateListItem_android_lStar, whose attribute aapt 1 cannot declare (left out
# above): it is given lStar's slot, which core reads next in its place.
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.dalridex
EOF
