#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied into target/aars (and target/test-aars), puts their
# classes where javac, kotlinc and Robolectric find them, and runs aapt once over the app's and the
# AARs' resources: R classes into target/generated-sources/r, binary resources into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-res"
packages=()
resdirs=()
unpack() { # aar, classes dir
    local aar=$1 out=$2 name dir
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
        done
    fi
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        local res="$T/aar-res/$name"
        if [ ! -d "$res" ]; then
            cp -r "$dir/res" "$res"
            find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i \
                -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"[^>]*\/>/d'
        fi
        resdirs+=(-S "$res")
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
    return 0
}
for aar in "$T"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done
extra=()
if [ ${#packages[@]} -gt 0 ]; then
    extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${resdirs[@]}" "${extra[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
