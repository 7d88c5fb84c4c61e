#!/bin/sh -e
# Builds under target/ and runs the launch test.
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
P=com.getcapacitor.android
n=0
for a in $L/*.aar; do
  unzip -qo $a -d ${a%.aar}
  P=$P:$(sed -n 's/.*package="\([^"]*\).*/\1/p' ${a%.aar}/AndroidManifest.xml)
done
for r in $L/*/res $C/res src/main/res; do
  n=$((n+1)); aapt2 compile --dir $r -o target/$n.zip
done
aapt2 link -o target/app.ap_ -I $L/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets target/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages $P
CP=$(echo $L/*.jar $L/*/classes.jar src/test/resources | tr ' ' :)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -cp target/classes:$CP org.junit.runner.JUnitCore com.obmelix.app.MainActivityTest
