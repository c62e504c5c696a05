but1=Button
but2=Button
