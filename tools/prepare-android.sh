#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aar (their classes into target/classes, test-only ones into target/test-classes), then
# lets aapt build R (app and libraries) and target/resources.ap_ from src/main/res and theirs.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt" "$target/aar/unpacked"

res_dirs=()
packages=()
unpack() { # $1: aar file, $2: where its classes go
    local aar=$1 out=$target/aar/unpacked/$(basename "$1" .aar)
    rm -rf "$out" && mkdir -p "$out"
    (cd "$out" && jar xf "$OLDPWD/$aar")
    for jarfile in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jarfile" ] && (cd "$2" && jar xf "$OLDPWD/$jarfile")
    done
    if [ -d "$out/res" ]; then
        # aapt v1 knows neither <id name="x"/> nor format= on android: attrs of a declare-styleable.
        find "$out/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
        res_dirs+=(-S "$out/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
}

for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
rm -rf "$target/classes/META-INF" "$target/test-classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_dirs[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
