#!/usr/bin/env bash
# Android build steps for Maven without the Android SDK or Gradle.
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml), after
# maven-dependency-plugin copied the AARs into target/aar/main and target/aar/test.
# Needs the Debian packages aapt, android-framework-res, unzip and gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29) framework resources
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for tool in aapt unzip gcc; do
  command -v "$tool" >/dev/null || { echo "android-prep: $tool missing; apt-get install -y aapt android-framework-res unzip gcc" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-prep: $FW missing; apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (keeps R.java untouched, so javac can skip on a rebuild without clean)
STAMP=$T/android/resources.ap_
if [ -f "$STAMP" ] && [ -f "$T/native/libkeys.so" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] &&
   [ -z "$(find pom.xml build stubs src/main/AndroidManifest.xml src/main/res src/main/assets "$T/aar/main" "$T/aar/test" \
           -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"
  exit 0
fi

# 1. Explode the AARs. Their classes.jar (and libs/*.jar) are unpacked straight into
#    target/classes (test-only AARs: target/test-classes), which javac and surefire
#    already have on their class paths.
rm -rf "$T/aar/x"
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  mkdir -p "$out"
  for f in "$T/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/x/$scope/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
done

# 2. Make the AAR resources digestible by aapt 1 (they were written for aapt2).
for r in "$T"/aar/x/main/*/res; do
  [ -d "$r" ] || continue
  # a) API 30+ folders name framework resources that API 29's framework-res.apk lacks.
  find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # b) aapt2-only spellings: <id name=x/>, format= on android: attrs, <dimen>NN%</dimen>.
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  # c) aapt 1 wants every @id/x declared before use; aapt2 allows forward references.
  ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$r" | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#' || true)
  if [ -n "$ids" ]; then
    mkdir -p "$r/values"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$r/values/aapt1-ids.xml"
  fi
done

# 3. One aapt run: app res first (highest priority), AAR res as overlays. R.java (final
#    ints) for the app package and for every AAR that ships an R.txt (its own code
#    reads <its package>.R).
S=(-S src/main/res); PKGS=()
for d in "$T"/aar/x/main/*; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R.java is kept in src/main/java, so aapt makes none for it.
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then
    PKGS+=("$pkg")
  fi
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt" "$T/android"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$T/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$T/android/resources.ap_"

# 4. Robolectric (binary resources mode) finds the compiled resources through this file.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=inc.techxonia.digitalcard
EOF

# 5. JNI stub library, loaded with System.loadLibrary("keys") (surefire sets java.library.path).
mkdir -p "$T/native"
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$T/native/libkeys.so" stubs/keys.c
echo "android-prep: ${#PKGS[@]} R packages, $(( ${#S[@]} / 2 )) res folders, $T/android/resources.ap_, $T/native/libkeys.so"
