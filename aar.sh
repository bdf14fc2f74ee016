set -e
cd target
rm -rf aars r && mkdir -p aars r classes test-classes/com/android/tools
cp -r ../stubs/quickadapter/. r
res="-S ../src/main/res" pkgs=""
for f in dependency/*.aar; do
    d=aars/$(basename $f .aar)
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes
    mkdir -p $d/res
    grep -rl '<id name' $d/res | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*>/<item type="id" name="\1"\/>/g'
    res="$res -S $d/res" pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -m -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J r -F app.apk
printf 'android_resource_apk=%s/app.apk\nandroid_merged_manifest=%s/../src/main/AndroidManifest.xml\n' \
    $PWD $PWD > test-classes/com/android/tools/test_config.properties
